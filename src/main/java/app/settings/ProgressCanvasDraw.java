/*
 * Canvas draw block for a plus sign that becomes a minus sign. A horizontal stroke of half-length
 * cornerRadius is drawn around the point given by size.x(). A vertical stroke through the same
 * point has a half-height of (1 - progress) times cornerRadius. Both strokes use color and the
 * same width.
 */
package app.settings;

import app.chat.ui.ItemComposables;

public final class ProgressCanvasDraw implements g5.c_2 {
    public final long color;
    public final M.V0_2 progress;

    public ProgressCanvasDraw(long color, M.V0_2 progress) {
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object k(Object scopeObject) {
        h0.d_2 size = (h0.d_2) scopeObject;
        h5.i.e(size, "$this$Canvas");
        float strokeWidth = size.O((float) 1.4d);
        float cornerRadius = e0.f.c(size.e()) / 2.0f;
        long start = ItemComposables.packFloats(e0.c_2.d(size.x()) - cornerRadius, e0.c_2.e(size.x()));
        long end = ItemComposables.packFloats(e0.c_2.d(size.x()) + cornerRadius, e0.c_2.e(size.x()));
        long color = this.color;
        h0.d_2.E(size, color, start, end, strokeWidth, 1, 480);
        // The vertical stroke shrinks as the value approaches 1, turning the plus into a minus
        float progressHeight = (1.0f - ((Number) progress.getValue()).floatValue()) * cornerRadius;
        // At progress 1 or more the height is zero or negative, and only the horizontal stroke
        // remains.
        if (progressHeight > 0.0f) {
            h0.d_2.E(size, color, ItemComposables.packFloats(e0.c_2.d(size.x()), e0.c_2.e(size.x()) - progressHeight), ItemComposables.packFloats(e0.c_2.d(size.x()), e0.c_2.e(size.x()) + progressHeight), strokeWidth, 1, 480);
        }
        return S4.p_2.a;
    }
}
