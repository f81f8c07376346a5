// Stand-in for Compose's ReusableGraphicsLayerScope under the scrambled name the app's files use:
// the layer properties a graphicsLayer block sets (b alpha, g scaleX, h scaleY, q translationX, o
// translationY, m transformOrigin, w compositingStrategy), i_2 the bits of those it changed
// (Compose's flags), y the density. The stand-in draws nothing, so no layer block is run.
package canvas;

public class O_2 implements androidx.compose.ui.graphics.GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public long transformOrigin = standin.compose.Packed.floats(0.5f, 0.5f);
    /**
     * Set directly with no setter, so unlike Compose a change here marks no bit in i_2.
     */
    public int w;
    public int i_2;
    public S0.b_2 y;

    public O_2(S0.b_2 density) {
        this.y = density;
    }

    private void changed(int bit) {
        i_2 |= bit;
    }

    public void g(float value) {
        if (scaleX != value) {
            changed(1);
            scaleX = value;
        }
    }

    public void h(float value) {
        if (scaleY != value) {
            changed(2);
            scaleY = value;
        }
    }

    public void b(float value) {
        if (alpha != value) {
            changed(4);
            alpha = value;
        }
    }

    public void q(float value) {
        if (translationX != value) {
            changed(8);
            translationX = value;
        }
    }

    @Override
    public void o(float value) {
        if (translationY != value) {
            changed(16);
            translationY = value;
        }
    }

    public void m(long value) {
        if (transformOrigin != value) {
            changed(4096);
            transformOrigin = value;
        }
    }

    @Override
    public float getDensity() {
        return y.getDensity();
    }

    @Override
    public float getFontScale() {
        return y.getFontScale();
    }
}
