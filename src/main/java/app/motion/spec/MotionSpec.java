/*
 * Builds a set of per-property values and timings from an animator resource or from a list of
 * ObjectAnimators. fromResource inflates the resource, unwraps a top-level AnimatorSet into its
 * child animations, and passes them to fromAnimators. fromAnimators fills the values and timings
 * maps, keyed by property name. Equality, hashing and the string form depend only on the timings.
 */
package app.motion.spec;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import maps.LazyPrefsFactory;

public final class MotionSpec {

    /**
     * Both maps use the animator's property name as key; only timings take part in equals and
     * hashCode.
     */
    public final LazyPrefsFactory timings = new LazyPrefsFactory(0);
    public final LazyPrefsFactory                                  values  = new LazyPrefsFactory(0);

    /**
     * Create a MotionSpec from a {@link Context} and an animator resource ID.
     */
    public static MotionSpec fromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's child animations are read; a nested set reaches fromAnimators as
            // something other than an ObjectAnimator and makes it throw.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
        } catch (Exception e) {
            // Any exception, including that one, is logged with the resource ID in hex and then
            // leads to null, just as a null animator does.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        // The first animator that is not an ObjectAnimator aborts the whole call, so no partial
        // spec is ever returned.
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator oa = (ObjectAnimator) animator;
            String propertyName = oa.getPropertyName();
            PropertyValuesHolder[] values = oa.getValues();
            // Stores the animator's PropertyValuesHolder array under its property name.
            spec.values.put(propertyName, values);

            propertyName = oa.getPropertyName();
            long start = oa.getStartDelay();
            long duration = oa.getDuration();
            TimeInterpolator interpolator = oa.getInterpolator();
            // Framework interpolators are swapped for their lookup-table counterparts; null falls back
            // to the accelerate-decelerate one.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = MotionUtils.accelerateDecelerateInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.decelerateInterpolator;
            }
            // The timing records the start delay as delay, plus the duration, the chosen
            // interpolator, and repeat count and mode read from the animator.
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = start;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = oa.getRepeatCount();
            timing.repeatMode = oa.getRepeatMode();
            spec.timings.put(propertyName, timing);
        }
        return spec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // Two specs with equal timings are equal even when their stored values differ.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The output shows only the identity hash and the timings.
        return "\n" + MotionSpec.class.getName() + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: " + timings
                + "}\n";
    }
}
