// Stand-in for Compose's Selectable under the scrambled name the app's files use: c() its layout
// coordinates (null before it is placed).
package H;

public class n_2 {
    public v0.p_2 c() {
        // Always null, even after placement, unlike Compose.
        return null;
    }
}
