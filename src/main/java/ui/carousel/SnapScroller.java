/*
 * Tunes smooth scrolling in one of two ways chosen by kind, with target holding a
 * CarouselLayoutManager for kind 0 and an ExchangeRequest for kind 1. Kind 0 replaces the
 * visibility offsets and the scroll vector and leaves speed and timing to the superclass. Kind 1
 * does the reverse: it slows per-pixel speed, caps scroll time and fills in the final action
 * itself. Any other kind defers every call to the superclass.
 */
package ui.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import list.ExchangeRequest;
import list.ItemSmoothScroller;
import list.ScrollAction;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class SnapScroller extends ItemSmoothScroller {
    public final int kind;
    public final Object target;

    public SnapScroller(Object target, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int preference) {
        // Kind 0 returns 0, after a cast that throws ClassCastException if target is not a
        // CarouselLayoutManager.
        if (kind != 0) {
            return super.calculateDxToMakeVisible(view, preference);
        }
        ((CarouselLayoutManager) target).getClass();
        return 0;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int preference) {
        if (kind != 0) {
            return super.calculateDyToMakeVisible(view, preference);
        }
        ((CarouselLayoutManager) target).getClass();
        return 0;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (kind != 1) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }
        // Kind 1 uses 100 over the screen density, e.g. 100 / 440 dpi ≈ 0.227 per pixel.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        if (kind != 1) {
            return super.calculateTimeForScrolling(distance);
        }
        // Kind 1 never returns more than 100, whatever the superclass computes for the distance.
        return Math.min(100, super.calculateTimeForScrolling(distance));
    }

    @Override
    public PointF computeScrollVectorForPosition(int position) {
        if (kind != 0) {
            return super.computeScrollVectorForPosition(position);
        }
        ((CarouselLayoutManager) target).getClass();
        // Kind 0 gives no vector for any position.
        return null;
    }

    @Override
    public void onTargetFound(View view, ScrollAction action) {
        if (kind != 1) {
            super.onTargetFound(view, action);
            return;
        }
        // Target must be an ExchangeRequest here; its calculateDistance gives the x and y offsets
        // for the found view.
        ExchangeRequest exchangeRequest = (ExchangeRequest) target;
        int[] distances = exchangeRequest.calculateDistance(exchangeRequest.recyclerView.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // The longer axis sets the time, which goes through this class's capped
        // calculateTimeForScrolling, is divided by 0.3356 and is rounded up, so a capped 100
        // becomes at most 298.
        int time = (int) Math.ceil((double) calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
        // A zero time leaves the action untouched; otherwise the offsets, the time and the
        // inherited decelerateInterpolator are written and changed is set.
        if (time > 0) {
            DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
            action.dx = dx;
            action.dy = dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
