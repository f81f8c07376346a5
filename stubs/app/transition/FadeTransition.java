// Stand-in for androidx.transition.Fade (1 fade in, 2 fade out) under the made-up name the app's files use: it hands
// capturing and animators on to a real Fade.
package app.transition;

import android.animation.Animator;
import android.view.ViewGroup;

import androidx.transition.Fade;

public class FadeTransition extends Transition {
    public final Fade real;

    public FadeTransition(int fadingMode) {
        this.real = new Fade(fadingMode);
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
