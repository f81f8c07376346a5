/*
 * Reacts to a view's layout changes in one of two ways chosen by kind. Kind 0 posts work for a
 * CarouselLayoutManager, and every other kind asks an AssistantActivity to update its window
 * layout.
 */
package ui.carousel;

import tasks.DispatchRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.quatedor.ftw.assistant.AssistantActivity;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object owner = target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) owner;
                // Only re-post when the bounds actually changed.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    // Posting runs DispatchRunnable later from the view's message queue rather
                    // than inside the layout callback.
                    view.post(new DispatchRunnable(3, carouselLayoutManager));
                    return;
                }
                return;
            default:
                // This branch runs on every layout callback, whether or not the bounds moved;
                // target must be an AssistantActivity.
                int flags = AssistantActivity.STABILITY;
                ((AssistantActivity) owner).updateWindowLayout();
                return;
        }
    }
}
