// Stand-in for androidx.transition.ChangeBounds under the made-up name the app's files use: it hands
// capturing and animators on to a real ChangeBounds.
package app.transition;

import android.animation.Animator;
import android.view.ViewGroup;

import androidx.transition.ChangeBounds;

public class DefaultTransition extends Transition {
    public final ChangeBounds real;

    public DefaultTransition() {
        this.real = new ChangeBounds();
    }

    @Override
    public void captureStartValues(androidx.transition.TransitionValues values) {
        real.captureStartValues(values);
    }

    @Override
    public void captureEndValues(androidx.transition.TransitionValues values) {
        real.captureEndValues(values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, androidx.transition.TransitionValues startValues,
            androidx.transition.TransitionValues endValues) {
        return real.createAnimator(sceneRoot, startValues, endValues);
    }
}
