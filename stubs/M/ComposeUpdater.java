// Stand-in for the Compose runtime's top-level functions (mutableStateOf, LaunchedEffect,
// Updater.set, updateChangedFlags, ...) under a holder name the app's files use; the functions are
// in standin.compose.RuntimeFunctions.
package M;

public final class ComposeUpdater extends standin.compose.RuntimeFunctions {
    private ComposeUpdater() {
    }

}
