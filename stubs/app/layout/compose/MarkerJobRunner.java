// Stand-in for Compose's FlowRowScopeInstance (as N_2) under another made-up name the app's files
// use: the receiver of a flow row's content.
package app.layout.compose;

public final class MarkerJobRunner {
    public static final MarkerJobRunner INSTANCE = new MarkerJobRunner();

    private MarkerJobRunner() {
    }
}
