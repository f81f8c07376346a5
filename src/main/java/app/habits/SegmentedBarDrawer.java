/*
 * Draws a progress line across a row of horizontal segments, filling them in order up to the
 * fraction held in alphaHolder. It sums the segment widths, turns the clamped fraction into a
 * length, then strokes one line per segment at its vertical middle until that length is used up.
 * Nothing is drawn when segmentsHolder is null, when the fraction is zero or less, when there are
 * no segments, or when the widths sum to zero or less.
 */
package app.habits;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.chat.ui.ItemComposables;
import app.chat.ui.onboardingStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentedBarDrawer implements Function1, g5.c_2 {
    public final long color;
    public final float strokeWidth;
    public final MutableState segmentsHolder;
    /**
     * Read twice per draw, once for the zero check and once for the fraction, which is clamped to
     * 0..1 before use.
     */
    public final State alphaHolder;

    public SegmentedBarDrawer(long color, float strokeWidth, MutableState segmentsHolder, State alphaHolder) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.segmentsHolder = segmentsHolder;
        this.alphaHolder = alphaHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        x0.F_2 drawScope = (x0.F_2) scope;
        drawScope.b();
        float spacing = TaskListKt.spacing;
        G0.G_2 segments = (G0.G_2) segmentsHolder.getValue();
        if (segments != null) {
            State alphaHolder = this.alphaHolder;
            if (!(((Number) alphaHolder.getValue()).floatValue() <= 0.0F)) {
                float alpha = ((Number) alphaHolder.getValue()).floatValue();
                G0.o_2 lines = segments.b;
                int segmentCount = lines.f_2;
                if (segmentCount != 0) {
                    m5.c_2 indices = onboardingStrings.rangeUntil(0, segmentCount).iterator();
                    double totalWeightDouble = 0.0;
                    // The total is the sum of h(index) - g(index) over every index, accumulated in
                    // a double.
                    while (indices.k) {
                        int index = indices.a();
                        totalWeightDouble += (double) (segments.h(index) - segments.g(index));
                    }
                    float totalWeight = (float) totalWeightDouble;
                    if (!(totalWeight <= 0.0F)) {
                        // Length still to be drawn, spread over the segments in order.
                        float remaining = onboardingStrings.clampFloat(alpha, 0.0F, 1.0F) * totalWeight;
                        // Example: widths 30, 50 and 20 give a total of 100; a fraction of 0.45
                        // leaves 45, so segment 0 gets 30, segment 1 gets 15, and the loop stops
                        // with nothing left for segment 2.
                        for (int i = 0; i < segmentCount && !(remaining <= 0.0F); i++) {
                            float start = segments.g(i);
                            float width = segments.h(i) - start;
                            // Segments of zero or negative width are skipped and use none of the
                            // remaining length.
                            if (!(width <= 0.0F)) {
                                float drawWeight = Math.min(remaining, width);
                                float top = lines.d(i);
                                // Both end points use the average of lines.b(i) and lines.d(i) as
                                // their second coordinate; only the first differs, running from
                                // start to start plus the drawn length.
                                float midY = (lines.b(i) + top) / 2.0F;
                                long from = ItemComposables.packFloats(start, midY);
                                long to = ItemComposables.packFloats(start + drawWeight, midY);
                                float strokeWidth = this.strokeWidth;
                                h0.d_2.E(drawScope, color, from, to, strokeWidth, 0, 496);
                                remaining -= drawWeight;
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // (habitsj) Also a g5.c_2 (Function1 under its scrambled name): BoxWithConstraintsContent draws with it as one.
    @Override
    public final Object k(Object scope) {
        return invoke(scope);
    }
}
