/*
 * Turns a long press, or the closing tap of a double tap, on the EdgeTabView into performClick. No
 * click is made while the view is dragging, and the view is flagged so that at most one click
 * fires per gesture.
 */
package app.assistant;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EdgeTabView view;

    public OverlayGestureListener(EdgeTabView edgeTabView) {
        super();
        this.view = edgeTabView;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (!this.view.dragging) {
            EdgeTabView it = this.view;
            if (!it.clickFired) {
                it.clickFired = true;
                it.performClick();
            }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // Action 1 is ACTION_UP, so the double tap clicks when the second tap is released, not
        // when it is pressed.
        if (event.getActionMasked() == 1) {
            EdgeTabView it = this.view;
            if (!it.dragging && !it.clickFired) {
                it.clickFired = true;
                it.performClick();
            }
        }
        return true;
    }
}
