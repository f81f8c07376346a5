// Stand-in for androidx.transition.TransitionListenerAdapter under the made-up name the app's files
// use: a real transition listener whose start and end callbacks go on to overloads taking
// app.transition.Transition.
package app.transition;

public class TransitionBase implements androidx.transition.Transition.TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionStart(androidx.transition.Transition transition) {
        onTransitionStart((Transition) transition);
    }

    @Override
    public void onTransitionEnd(androidx.transition.Transition transition) {
        // A transition of another class fails this cast.
        onTransitionEnd((Transition) transition);
    }

    @Override
    public void onTransitionCancel(androidx.transition.Transition transition) {
    }

    @Override
    public void onTransitionPause(androidx.transition.Transition transition) {
    }

    @Override
    public void onTransitionResume(androidx.transition.Transition transition) {
    }
}
