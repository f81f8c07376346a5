// Stand-in for Compose's FlowRowScope (FlowRowScopeInstance, foundation-layout) under the
// scrambled name the app's files use: the receiver of a FlowRow's content.
package app.layout.compose;

public final class N_2 {
    public static final N_2 INSTANCE = new N_2();

    private N_2() {
    }
}
