// Stand-in for Compose's SemanticsActions under the scrambled name the app's files use: v =
// CustomActions, e = ScrollByOffset.
package E0;

public final class i {
    public static final u_2 v = new u_2("CustomActions");
    public static final u_2 e = new u_2("ScrollByOffset");

    private i() {
    }
}
