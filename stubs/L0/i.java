// Stand-in for Compose's FontFamily companion under the scrambled name the app's files use: k is
// FontFamily.Monospace.
package L0;

public final class i {
    public static final v_2 k = new v_2("monospace");

    private i() {
    }
}
