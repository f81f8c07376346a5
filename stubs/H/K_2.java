// Stand-in for Compose foundation's SelectionHandleInfoKey (the semantics key of a text selection
// handle) under the scrambled name the app's files use: c = the key.
package H;

public final class K_2 {
    public static final E0.u_2 c = new E0.u_2("SelectionHandleInfo");

    private K_2() {
    }
}
