/*
 * Draws the floating assistant button of the overlay service and turns its touches into clicks.
 * progress runs from 0, a round button showing the icon, to 1, a tab against the screen edge given
 * by onLeft, with a short vertical bar in place of the icon. animateTo moves progress over 200 ms.
 * Touches arrive through OverlayTouchListener, which feeds the GestureDetector; sendCancelEvent
 * and the dragging and clickFired flags keep drags and extra pointers from turning into clicks.
 */
package app.assistant;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.health.platform.client.proto.Interpolation;
import anim.AnimatorUpdateListener;
import com.quatedor.ftw.assistant.AssistantOverlayService;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeTabView extends View {

    /**
     * All drawing uses dp coordinates, which onDraw scales by this factor.
     */
    public final float density = getResources().getDisplayMetrics().density;

    public final Paint paint = new Paint(1);
    public final RectF bounds = new RectF();
    public final Drawable icon;
    public final GestureDetector gestureDetector;

    public ValueAnimator animator;
    public float progress;
    public boolean onLeft;
    /**
     * While true, OverlayTouchListener stops feeding events to the detector until the next down
     * event.
     */
    public boolean dragging;
    /**
     * Set once a long press or double tap has clicked, so one gesture clicks at most once;
     * OverlayTouchListener clears it on the next down event.
     */
    public boolean clickFired;

    public EdgeTabView(AssistantOverlayService service) {
        super(service);

        Drawable it = ContextCompat.getDrawable(service, 2131165343);
        Intrinsics.checkNotNull(it);
        // mutate gives this view its own drawable state, so the tint and alpha set here do not
        // change other users of the same resource.
        Drawable mutate = it.mutate();
        this.icon = mutate;
        this.gestureDetector = new GestureDetector(service, new OverlayGestureListener(this));
        this.icon.setTint(-1);
        setClickable(true);
        setFocusable(true);
        setContentDescription("FTW assistant. Double tap or hold to speak, drag to move.");
    }

    // Feeds a cancel event to the detector so it drops any pending tap or long press.
    public final void sendCancelEvent() {
        // Setting dragging first makes OverlayTouchListener skip the detector for the rest of the
        // gesture.
        this.dragging = true;
        long uptimeMillis = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        this.gestureDetector.onTouchEvent(event);
        event.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale(this.density, this.density);
        float left = this.onLeft ? -10.0f : 34.0f;
        float right = this.onLeft ? 14.0f : 58.0f;
        float start = 10;
        float grow = 3;
        float end = 38;
        // At progress 0 the box spans 10 to 38 dp with corner 14, which is a circle; at 1 its left
        // edge is at -10 on the left side or 34 on the right, it grows 3 dp up and down, and the
        // corner shrinks to 9.
        this.bounds.set((left - start) * this.progress + start, start - grow * this.progress, Interpolation.lerp(right, end, this.progress, end), grow * this.progress + end);
        float corner = 14 - 5 * this.progress;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.rgb(37, 39, 41));
        canvas.drawRoundRect(this.bounds, corner, corner, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.7f);
        this.paint.setColor(Color.rgb(98, 100, 102));
        canvas.drawRoundRect(this.bounds, corner, corner, this.paint);
        // The icon fades out as the bar fades in, so at either end only one of them shows.
        this.icon.setAlpha((int) ((1 - this.progress) * 255));
        this.icon.setBounds(16, 16, 32, 32);
        this.icon.draw(canvas);
        this.paint.setColor(-1);
        this.paint.setAlpha((int) (this.progress * 255));
        this.paint.setStrokeWidth(2.0f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // The bar sits at x 24, the icon's centre, at progress 0 and moves to 7 or 41 dp depending
        // on the side.
        float edgeX = ((this.onLeft ? 7.0f : 41.0f) - 24.0f) * this.progress + 24.0f;
        canvas.drawLine(edgeX, 20.0f, edgeX, 28.0f, this.paint);
        canvas.restore();
    }

    /**
     * true targets progress 1, the tab, and false targets 0; a running animation is cancelled
     * first so two animators never fight over progress, and nothing starts when progress is
     * already at the target.
     */
    public final void animateTo(boolean onLeft) {
        ValueAnimator it = this.animator;
        if (it != null) {
            it.cancel();
        }
        float progress = onLeft ? 1.0f : 0.0f;
        // The description is updated even when no animation runs.
        setContentDescription(onLeft ? "FTW assistant. Edge tab. Double tap or hold to speak, drag to move." : "FTW assistant. Double tap or hold to speak, drag to move.");
        if (this.progress == progress) {
            return;
        }
        ValueAnimator it2 = ValueAnimator.ofFloat(this.progress, progress);
        it2.setDuration(200L);
        it2.addUpdateListener(new AnimatorUpdateListener(1, this));
        it2.start();
        this.animator = it2;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops any pending tap or long press and stops the animator, so neither fires on a
        // detached view.
        sendCancelEvent();
        ValueAnimator it = this.animator;
        if (it != null) {
            it.cancel();
        }
        super.onDetachedFromWindow();
    }

    public final boolean getOnLeft() {
        return this.onLeft;
    }

    public final void setOnLeft(boolean z) {
        this.onLeft = z;
        // Redraws because onDraw picks the side from this flag.
        invalidate();
    }
}
