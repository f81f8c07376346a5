/*
 * Draws debug lines over a RecyclerView whose layout manager must be a CarouselLayoutManager, one
 * pass per entry in debugItems, all with one reused Paint. Each call sets the stroke width, and
 * each pass sets the color and draws a vertical or horizontal line whose ends come from the
 * manager's q object.
 */
package ui.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorBuffers;

import list.ConversationState;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ConversationState {
    /**
     * Created empty and wrapped unmodifiable in the constructor; drawOver casts each entry to
     * BackupContents.
     */
    public final List debugItems;
    public final Paint paint = new Paint();

    public CarouselDebugDecoration() {
        Paint linePaint = this.paint;
        // Both starting values are replaced in drawOver: the width from a dimension resource on
        // each call, the color on every pass.
        linePaint.setStrokeWidth(5.0f);
        linePaint.setColor(-65281);
        this.debugItems = Collections.unmodifiableList(new ArrayList());
    }

    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint linePaint = this.paint;
        linePaint.setStrokeWidth(recyclerView.getResources().getDimension(2131099892));
        for (BackupContents item : (List<BackupContents>) this.debugItems) {
            // Throws NullPointerException for a null entry; the entry is otherwise not read.
            item.getClass();
            ThreadLocal buffer = ColorBuffers.threadBuffer;
            // Blend magenta towards blue with a blend fraction of zero.
            float startWeight = 1.0f - 0.0f;
            float startAlpha = Color.alpha(-65281) * startWeight;
            float alpha = Color.alpha(-16776961) * 0.0f + startAlpha;
            float startRed = Color.red(-65281) * startWeight;
            float red = Color.red(-16776961) * 0.0f + startRed;
            float startGreen = Color.green(-65281) * startWeight;
            float green = Color.green(-16776961) * 0.0f + startGreen;
            float startBlue = Color.blue(-65281) * startWeight;
            linePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0f + startBlue)));
            // The cast throws ClassCastException unless the layout manager is a
            // CarouselLayoutManager. When D0() is true the line runs along x = 0 from
            // getExtraLayoutSpace() to getEndBound(); otherwise it runs along y = 0 from
            // getStartBound() to getEndBoundWithPadding().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).D0()) {
                float lineStart = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getExtraLayoutSpace();
                float lineEnd = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndBound();
                canvas.drawLine(0.0f, lineStart, 0.0f, lineEnd, linePaint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartBound(), 0.0f,
                        ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndBoundWithPadding(), 0.0f, linePaint);
            }
        }
    }
}
