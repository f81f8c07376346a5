// Stand-in for androidx.transition.Transition under the made-up name the app's files use: it extends
// the real transition, opens start/end/cancel to the files, clones as itself, and hands
// captureValues and playTransition (package-private in the real class) on to the real ones. A
// transition made from a real one (Fade, ChangeBounds) hands capturing and animators on to it.
package app.transition;

import android.animation.Animator;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public abstract class Transition extends androidx.transition.Transition {
    public final androidx.transition.Transition real;

    protected Transition() {
        this(null);
    }

    protected Transition(androidx.transition.Transition real) {
        this.real = real;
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

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void end() {
        super.end();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public Transition clone() {
        return (Transition) super.clone();
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        callReal("captureValues", new Class[] {ViewGroup.class, boolean.class}, sceneRoot, start);
    }

    public void playTransition(ViewGroup sceneRoot) {
        callReal("playTransition", new Class[] {ViewGroup.class}, sceneRoot);
    }

    private void callReal(String name, Class[] types, Object... args) {
        try {
            Method method = androidx.transition.Transition.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
