// Stand-in for Compose's materializeModifier under a holder name the app's files use; see
// standin.compose.Materialize.
package app.compose.ui;

public final class ModifierFactory extends standin.compose.Materialize {
    private ModifierFactory() {
    }
}
