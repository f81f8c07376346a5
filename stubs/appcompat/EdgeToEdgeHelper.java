// Stand-in for AppCompatDelegate.setDefaultNightMode under the made-up name AssistantActivity uses
// (applied, like the other activities' night mode, before super.onCreate).
package appcompat;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void apply(int mode) {
        h.n_2.l(mode);
    }
}
