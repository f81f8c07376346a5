/*
 * Starts transitions on a FrameLayout root. beginTransition skips a root that is already pending
 * or not yet laid out. Otherwise it records the root, clones the given or default transition,
 * pauses transitions already running there, and captures start values on the clone. It then
 * attaches a MultiListener as both an attach-state listener and a pre-draw listener.
 * getRunningTransitions keeps the running transitions in a per-thread map held through a
 * WeakReference.
 */
package app.transition;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    /**
     * Shared fallback: FadeTransition(2), DefaultTransition and FadeTransition(1), with
     * mPlayTogether false.
     */
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingViews;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.mTransitions = new ArrayList();
        transitionSet.mStarted = false;
        transitionSet.mChangeFlags = 0;
        transitionSet.mPlayTogether = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new DefaultTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
        pendingViews = new ArrayList();
    }

    public static void beginTransition(FrameLayout frameLayout, Transition transition) {
        // A root already in pendingViews, or one not yet laid out, is skipped, so a repeat call
        // while the root is pending does nothing.
        if (!pendingViews.contains(frameLayout) && frameLayout.isLaidOut()) {
            pendingViews.add(frameLayout);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The clone, not the passed or default instance, receives the captured values and the
            // MultiListener.
            Transition clone = transition.clone();
            ArrayList arrayList = (ArrayList) getRunningTransitions().get(frameLayout);
            // Only a non-empty list enters the loop, and each running transition is paused against
            // this root.
            if (arrayList != null && arrayList.size() > 0) {
                for (Transition transition2 : (ArrayList<Transition>) arrayList) {
                    transition2.pause(frameLayout);
                }
            }
            clone.captureValues(frameLayout, true);
            // Only an empty scene tag is expected on the root.
            if (frameLayout.getTag(2131296747) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(2131296747, null);
            MultiListener multiListener = new MultiListener();
            multiListener.transition = clone;
            multiListener.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(multiListener);
            frameLayout.getViewTreeObserver().addOnPreDrawListener(multiListener);
        }
    }

    public static p.e_2 getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // If the WeakReference or the map it holds is gone, a new p.e_2(0) is stored and returned,
        // so callers always get a non-null map.
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            p.e_2 arrayMap = (p.e_2) weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        p.e_2 arrayMap2 = new p.e_2(0);
        threadLocal.set(new WeakReference(arrayMap2));
        return arrayMap2;
    }
}
