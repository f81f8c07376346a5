// Stand-in for R8-merged library classes under the scrambled name the app's files use: Compose's
// DrawContext (o() the canvas, v() the size, b the transform) that a draw scope draws through.
// Other members belong to other library classes and are added by those who need them.
// The (uri, action, mimeType, mask) constructor is navigation's NavDeepLinkRequest (request).
package b3;

public class m_2 {
    public Object b;
    /**
     * Never assigned here, so o() gives null and v() 0, unlike Compose's DrawContext.
     */
    private f0.t_2 canvas;
    private long size;

    /** NavDeepLinkRequest */
    public androidx.navigation.NavDeepLinkRequest request;

    public m_2() {
    }

    /** NavDeepLinkRequest(uri, action, mimeType) (the compiled $default constructor) */
    public m_2(android.net.Uri uri, String action, String mimeType, int mask) {
        this.request = new androidx.navigation.NavDeepLinkRequest(uri, action, mimeType);
    }

    public f0.t_2 o() {
        return canvas;
    }

    public long v() {
        return size;
    }
}
