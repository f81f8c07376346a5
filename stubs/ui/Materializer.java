// Stand-in for Compose's materializeModifier under a holder name the app's files use; see
// standin.compose.Materialize.
package ui;

public final class Materializer extends standin.compose.Materialize {
    private Materializer() {
    }
}
