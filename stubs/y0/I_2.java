// Stand-in for Compose's semantics helpers under the scrambled name the app's files use: x(node) =
// SemanticsNode.isVisible; the stand-in lays nothing out, so a node is hidden only when it is marked
// InvisibleToUser.
package y0;

public final class I_2 {
    public static final E0.u_2 INVISIBLE_TO_USER = new E0.u_2("InvisibleToUser");

    private I_2() {
    }

    public static boolean x(E0.o_2 node) {
        return !node.d.values().containsKey(INVISIBLE_TO_USER);
    }
}
