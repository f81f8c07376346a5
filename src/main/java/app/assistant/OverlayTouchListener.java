/*
 * Moves the assistant overlay window by drag and stores where it ends up. The $-prefixed
 * references keep values across calls: a down event records the finger and window positions, and
 * move events shift the window once the finger passes the touch slop. The up event saves side and
 * height, snaps to the chosen edge and restarts the marker job. Each event is then forwarded to
 * the view's GestureDetector unless a drag, an extra pointer or a cancel has stopped detection,
 * and every event is consumed.
 */
package app.assistant;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quatedor.ftw.assistant.AssistantOverlayService;
import app.chat.ui.FtwRootHelper;
import coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.math.MathKt;
import app.model.AppSettings;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final FloatRef $downRawX;
    public final FloatRef $downRawY;
    public final BooleanRef $dragged;
    public final int $resumeDelay;
    public final WindowManager.LayoutParams $this_apply;
    public final IntRef $x0;
    public final IntRef $y0;

    public final EdgeTabView $view;

    public final int $touchSlop;
    public final AssistantOverlayService this$0;

    public OverlayTouchListener(FloatRef floatRef, FloatRef floatRef2, IntRef intRef, WindowManager.LayoutParams layoutParams, IntRef intRef2, BooleanRef booleanRef, AssistantOverlayService assistantOverlayService, EdgeTabView edgeTabView, int i, int i2) {
        this.$downRawX = floatRef;
        this.$downRawY = floatRef2;
        this.$x0 = intRef;
        this.$this_apply = layoutParams;
        this.$y0 = intRef2;
        this.$dragged = booleanRef;
        this.this$0 = assistantOverlayService;
        this.$view = edgeTabView;
        this.$touchSlop = i;
        this.$resumeDelay = i2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean overlayVisible = AssistantOverlayService.overlayVisible;
        int action = event.getActionMasked();
        // Action 0 is ACTION_DOWN; the recorded start points let later move events place the
        // window at its start position plus the finger's travel.
        if (action == 0) {
            this.$downRawX.element = event.getRawX();
            this.$downRawY.element = event.getRawY();
            WindowManager.LayoutParams layoutParams = this.$this_apply;
            this.$x0.element = layoutParams.x;
            this.$y0.element = layoutParams.y;
            this.$dragged.element = false;
            // Stops the marker job while the finger is down and returns the view to its round
            // form; the job is restarted on up or cancel.
            Job job = this.this$0.markerJob;
            if (job != null) {
                job.cancel(null);
            }
            this.$view.animateTo(false);
        } else if (action != 1) {
            if (action == 2) {
                float dx = event.getRawX() - this.$downRawX.element;
                float dy = event.getRawY() - this.$downRawY.element;
                int i3 = this.$touchSlop;
                // Squared distances avoid a square root: with a slop of 8, a move of (6, 6) gives
                // 72 > 64 and starts a drag, while (5, 6) gives 61 and does not.
                if ((dy * dy) + (dx * dx) > i3 * i3) {
                    this.$dragged.element = true;
                }
                if (this.$dragged.element) {
                    // The new x is the start x plus the finger's travel, rounded and kept between
                    // 0 and maxMarkerX($resumeDelay).
                    this.$this_apply.x = FtwRootHelper.clampInt(MathKt.roundToInt((event.getRawX() + this.$x0.element) - this.$downRawX.element), 0, this.this$0.maxMarkerX(this.$resumeDelay));
                    WindowManager.LayoutParams layoutParams2 = this.$this_apply;
                    layoutParams2.y = FtwRootHelper.clampInt(MathKt.roundToInt((event.getRawY() + this.$y0.element) - this.$downRawY.element), 0, this.this$0.maxMarkerY(this.$resumeDelay));
                    try {
                        Object value = this.this$0.windowManager.getValue();
                        ((WindowManager) value).updateViewLayout(this.$view, this.$this_apply);
                    } catch (RuntimeException e) {
                        // If the window manager rejects the update, the service stops itself.
                        this.this$0.stopSelf();
                    }
                }
            } else if (action == 3) {
                // Action 3 is ACTION_CANCEL; the marker job restarts without saving a position.
                this.this$0.startMarkerJob();
            }
        } else {
            // Only a real drag saves a new position; a tap just restarts the marker job below.
            if (this.$dragged.element) {
                AppSettings settings = this.this$0.getSettings();
                // The tab goes on the left when x is in the left half of the allowed range.
                boolean onLeft = this.$this_apply.x < this.this$0.maxMarkerX(this.$resumeDelay) / 2;
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putBoolean("ASSISTANT_ON_LEFT", onLeft);
                editor.apply();
                AppSettings settings2 = this.this$0.getSettings();
                float scaledY = this.$this_apply.y * 100.0f;
                int maxMarkerY = this.this$0.maxMarkerY(this.$resumeDelay);
                if (maxMarkerY < 1) {
                    maxMarkerY = 1;
                }
                // Height is saved as a percentage of the allowed range, so y 300 with maxMarkerY
                // 1200 gives 25; the maximum is raised to at least 1 so a zero range never divides
                // by zero.
                int heightPercent = MathKt.roundToInt(scaledY / maxMarkerY);
                SharedPreferences.Editor editor2 = settings2.preferences.edit();
                editor2.putInt("ASSISTANT_HEIGHT_PERCENT", FtwRootHelper.clampInt(heightPercent, 0, 100));
                editor2.apply();
                int snappedX;
                // Reads the side back from settings; apply updates the in-memory preferences at
                // once, so this sees the value just written.
                if (this.this$0.getSettings().isAssistantOnLeft()) {
                    snappedX = 0;
                } else {
                    snappedX = this.this$0.maxMarkerX(this.$resumeDelay);
                }
                this.$this_apply.x = snappedX;
                this.$view.setOnLeft(this.this$0.getSettings().isAssistantOnLeft());
                try {
                    Object value2 = this.this$0.windowManager.getValue();
                    ((WindowManager) value2).updateViewLayout(this.$view, this.$this_apply);
                } catch (RuntimeException e2) {
                    this.this$0.stopSelf();
                }
                // Launches StartOverlayCoroutine in the service scope once the window has snapped.
                BuildersKt.launch(this.this$0.scope, null, null, new StartOverlayCoroutine(this.this$0, null), 3);
            }
            this.this$0.startMarkerJob();
        }
        boolean dragged = this.$dragged.element;
        // A new gesture clears the view's flags, so the detector receives events again.
        if (event.getActionMasked() == 0) {
            this.$view.dragging = false;
            this.$view.clickFired = false;
        }
        // Action 5 is ACTION_POINTER_DOWN; a drag, a second finger or a cancel aborts tap
        // detection, and because sendCancelEvent sets dragging, the rest of the gesture skips the
        // detector.
        if (dragged || event.getPointerCount() > 1 || event.getActionMasked() == 5 || event.getActionMasked() == 3) {
            this.$view.sendCancelEvent();
        }
        if (!this.$view.dragging) {
            this.$view.gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
