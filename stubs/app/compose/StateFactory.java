// Stand-in for the Compose runtime's top-level functions under a holder name the app's files use;
// the functions are in standin.compose.RuntimeFunctions.
package app.compose;

public final class StateFactory extends standin.compose.RuntimeFunctions {
    private StateFactory() {
    }
}
