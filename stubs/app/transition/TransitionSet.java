// Stand-in for androidx.transition.TransitionSet under the made-up name the app's files use: its
// children (mTransitions) are played together or in sequence (mPlayTogether); mPendingCount and
// mStarted are the set's bookkeeping that its children's listeners keep. Values are captured for,
// and animators made by, every child (the real set does this through package-private hooks).
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList mTransitions = new ArrayList();
    public boolean mPlayTogether = true;
    public boolean mStarted;
    public int mChangeFlags;
    public int mPendingCount;

    public TransitionSet addTransition(Transition transition) {
        // Unlike the real set, this only adds the child: no parent link, no copied duration,
        // interpolator or propagation.
        mTransitions.add(transition);
        return this;
    }

    @Override
    public void captureStartValues(androidx.transition.TransitionValues values) {
        for (Object child : mTransitions) {
            ((Transition) child).captureStartValues(values);
        }
    }

    @Override
    public void captureEndValues(androidx.transition.TransitionValues values) {
        for (Object child : mTransitions) {
            ((Transition) child).captureEndValues(values);
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, androidx.transition.TransitionValues startValues,
            androidx.transition.TransitionValues endValues) {
        ArrayList<Animator> animators = new ArrayList<>();
        for (Object child : mTransitions) {
            Animator animator = ((Transition) child).createAnimator(sceneRoot, startValues, endValues);
            if (animator != null) {
                animators.add(animator);
            }
        }
        if (animators.isEmpty()) {
            return null;
        }
        AnimatorSet set = new AnimatorSet();
        if (mPlayTogether) {
            set.playTogether(animators);
        } else {
            set.playSequentially(animators);
        }
        return set;
    }

    @Override
    public TransitionSet clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        clone.mTransitions = new ArrayList();
        for (Object child : mTransitions) {
            clone.addTransition(((Transition) child).clone());
        }
        return clone;
    }
}
