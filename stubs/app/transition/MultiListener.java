// Stand-in for androidx.transition.TransitionManager.MultiListener under the made-up name the app's
// files use: on the scene root's next pre-draw it records the transition as running on the root,
// captures the end values and plays it; a detached root drops its pending transition.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class MultiListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        if (!TransitionManager.pendingViews.remove(sceneRoot)) {
            return true;
        }
        p.e_2 running = TransitionManager.getRunningTransitions();
        ArrayList current = (ArrayList) running.get(sceneRoot);
        ArrayList previous = null;
        if (current == null) {
            current = new ArrayList();
            running.put(sceneRoot, current);
        } else if (current.size() > 0) {
            previous = new ArrayList(current);
        }
        current.add(transition);
        ArrayList onRoot = current;
        transition.addListener(new TransitionBase() {
            @Override
            public void onTransitionEnd(Transition ended) {
                onRoot.remove(ended);
                ended.removeListener(this);
            }
        });
        transition.captureValues(sceneRoot, false);
        if (previous != null) {
            for (Object t : previous) {
                ((Transition) t).resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        // Unlike the real listener, this neither resumes the root's running transitions nor clears
        // the transition's captured values.
        TransitionManager.pendingViews.remove(sceneRoot);
    }
}
