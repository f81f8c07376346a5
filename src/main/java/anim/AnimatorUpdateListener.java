package anim;

import android.animation.ValueAnimator;

import app.assistant.EdgeTabView;

/**
 * Animator update callbacks by kind. Kind 1 moves the assistant's EdgeTabView along its square to
 * edge-tab morph: the animated value becomes its progress and the tab is redrawn.
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 1 acts; every other kind ignores the update.
        if (kind == 1) {
            EdgeTabView view = (EdgeTabView) target;
            // The animated value must be a Float, as a float ValueAnimator gives, or the cast
            // throws.
            view.progress = (Float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
}
