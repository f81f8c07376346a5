/*
 * Touch listener for a dialog window that forwards touches landing outside the content area to
 * Dialog.onTouchEvent. The content bounds are rebuilt on each event from the content view's
 * position plus the rect offset saved at construction. Touches inside those bounds return false
 * and are left unconsumed.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View viewFindViewById = view.findViewById(android.R.id.content);
        int left = viewFindViewById.getLeft() + this.left;
        int top = viewFindViewById.getTop() + this.top;
        RectF rectF = new RectF(left, top, viewFindViewById.getWidth() + left, viewFindViewById.getHeight() + top);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is sent to the dialog, so the original event stays as received.
        MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            motionEventObtain.setAction(4);
        }
        // Below API 28, the copy is rewritten as ACTION_DOWN (0), replacing any change made above.
        // It is then moved to minus slop minus one on both axes; with a slop of 16 that is (-17,
        // -17).
        if (Build.VERSION.SDK_INT < 28) {
            motionEventObtain.setAction(0);
            float slopOffset = -this.touchSlop;
            motionEventObtain.setLocation(slopOffset - 1, slopOffset - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
