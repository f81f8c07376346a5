// Stand-in for Compose's Outline.Rectangle under the scrambled name the app's files use.
package canvas;

public final class I_2 extends K_2 {
    public final e0.d_2 rect;

    public I_2(e0.d_2 rect) {
        this.rect = rect;
    }

    @Override
    public e0.d_2 bounds() {
        return rect;
    }
}
