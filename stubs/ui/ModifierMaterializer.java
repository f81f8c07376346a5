// Stand-in for Compose's materializeModifier under a holder name the app's files use; see
// standin.compose.Materialize.
package ui;

public final class ModifierMaterializer extends standin.compose.Materialize {
    private ModifierMaterializer() {
    }
}
