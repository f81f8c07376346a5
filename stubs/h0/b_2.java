// Stand-in for Compose's CanvasDrawScope (the DrawScope of a draw pass: its parameters, the canvas,
// density, layout direction and size, and its DrawContext j) under the scrambled name the app's
// files use. The stand-in draws nothing, so no draw pass makes one; the draw code that takes one
// compiles against it. d(image, colorFilter) is drawImage with the other arguments defaulted.
package h0;

public abstract class b_2 implements androidx.compose.ui.graphics.drawscope.DrawScope {
    public final Params params = new Params();
    public final b3.m_2 j = new b3.m_2();

    /** Compose's DrawParams. */
    public static final class Params {
        public S0.b_2 density;
        public S0.k_2 layoutDirection = S0.k_2.Ltr;
        public graphics.Canvas canvas;
        public long size;
    }

    @Override
    public long e() {
        return params.size;
    }

    @Override
    public float getDensity() {
        // A null density throws here; Compose starts with a default density.
        return params.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.density.getFontScale();
    }

    public abstract void d(f0.h_2 image, f0.m_2 colorFilter);
}
