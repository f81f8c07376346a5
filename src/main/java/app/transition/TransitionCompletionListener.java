/*
 * Handles start and end callbacks of transitions in one of two modes. In mode 0, owner is a single
 * transition: it is cancelled when the observed transition ends, and the listener then removes
 * itself. In mode 1, owner is a TransitionSet that is started on the first child start and ended
 * when its pending count reaches zero.
 */
package app.transition;

public final class TransitionCompletionListener extends TransitionBase {
    public Transition owner;
    // 0: follows a single transition, 1: counts down the children of a TransitionSet
    public final int mode;

    /**
     * Mode 1 leaves owner null, so owner must be set to a TransitionSet before any callback
     * arrives.
     */
    public TransitionCompletionListener() {
        this.mode = 1;
    }

    public TransitionCompletionListener(Transition transition) {
        this.mode = 0;
        this.owner = transition;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet;
        switch (this.mode) {
            case 0:
                this.owner.cancel();
                transition.removeListener(this);
                break;
            default:
                transitionSet = (TransitionSet) this.owner;
                // With three children, mPendingCount goes 3, 2, 1, 0. Only the third end resets
                // mStarted and calls end().
                int i = transitionSet.mPendingCount - 1;
                transitionSet.mPendingCount = i;
                if (i == 0) {
                    transitionSet.mStarted = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        TransitionSet transitionSet;
        switch (this.mode) {
            case 1:
                transitionSet = (TransitionSet) this.owner;
                // mStarted makes only the first child start call start(). It is cleared again when
                // the count reaches zero.
                if (!transitionSet.mStarted) {
                    transitionSet.start();
                    transitionSet.mStarted = true;
                    break;
                }
                break;
        }
    }
}
