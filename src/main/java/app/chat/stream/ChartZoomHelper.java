/*
 * Maps positions between two coordinate spaces given by the v0.p_2 bounds, clamping them to the
 * visible area first and then asking the chart for a bin or a line range. startBound starts null,
 * so until a caller sets it every transform returns its input and clamping uses the default
 * e0.d_2.e rectangle.
 */
package app.chat.stream;

public final class ChartZoomHelper {
    public final G0.G_2 chart;
    public v0.p_2 startBound;
    public v0.p_2 endBound;

    public ChartZoomHelper(G0.G_2 chart, v0.p_2 endBound) {
        this.chart = chart;
        this.startBound = null;
        this.endBound = endBound;
    }

    // Coerces the position into the bounds of the start coordinates as seen from the end coordinates.
    public final long resolveZoomedValue(long position) {
        e0.d_2 bounds = e0.d_2.e;
        // Visible bounds come from endBound.d only when startBound exists and reports q() and
        // endBound exists; otherwise the default rectangle stays.
        e0.d_2 visibleBounds = this.startBound != null && (this.startBound.q() && this.endBound != null) ? this.endBound.d(this.startBound, true) : null;
        if(visibleBounds != null) {
            bounds = visibleBounds;
        }
        float x = e0.c_2.d(position);
        // Each axis is clamped on its own: with bounds.a 0 and bounds.c 100, an x of 130 becomes
        // 100, and y is handled the same way with b and d.
        if(x < bounds.a) {
            x = bounds.a;
        }
        else if(e0.c_2.d(position) > bounds.c) {
            x = bounds.c;
        }
        else {
            x = e0.c_2.d(position);
        }
        float y = e0.c_2.e(position);
        if(y < bounds.b) {
            y = bounds.b;
        }
        else if(e0.c_2.e(position) > bounds.d) {
            y = bounds.d;
        }
        else {
            y = e0.c_2.e(position);
        }
        return T1.h_2.o(x, y);
    }

    /**
     * With coerce false, clamping is skipped, so positions outside the area reach the chart
     * transformed but unclamped.
     */
    public final int binIndexFor(long position, boolean coerce) {
        if(coerce) {
            position = this.resolveZoomedValue(position);
        }
        return this.chart.b.e(this.applyStartTransform(position));
    }

    public final boolean isInRange(long position) {
        long transformed = this.applyStartTransform(this.resolveZoomedValue(position));
        // The line is found from y, then x must lie within the chart's g and h values for that
        // line, both ends included.
        int line = this.chart.b.c(e0.c_2.e(transformed));
        return e0.c_2.d(transformed) >= this.chart.g(line) && e0.c_2.d(transformed) <= this.chart.h(line);
    }

    public final long applyStartTransform(long position) {
        v0.p_2 start = this.startBound != null && this.startBound.q() ? this.startBound : null;
        // Both bounds must be present and report q(); otherwise the position is returned
        // unchanged.
        v0.p_2 end = start == null || this.endBound == null || !this.endBound.q() ? null : this.endBound;
        return end == null ? position : start.y(end, position);
    }

    /**
     * Same guards as applyStartTransform, but with the roles of the two bounds swapped in the y
     * call.
     */
    public final long applyEndTransform(long position) {
        v0.p_2 start = this.startBound != null && this.startBound.q() ? this.startBound : null;
        v0.p_2 end = start == null || this.endBound == null || !this.endBound.q() ? null : this.endBound;
        return end == null ? position : end.y(start, position);
    }
}
