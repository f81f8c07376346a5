// Stand-in for Compose's materializeModifier under a holder name the app's files use; see
// standin.compose.Materialize.
package Y;

public final class a_2 extends standin.compose.Materialize {
    private a_2() {
    }
}
