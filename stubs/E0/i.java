// Stand-in for Compose's SemanticsActions under the scrambled name the app's files use: v =
// CustomActions.
package E0;

public final class i {
    public static final u_2 v = new u_2("CustomActions");

    private i() {
    }
}
