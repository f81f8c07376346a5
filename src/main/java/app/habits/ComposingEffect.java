package app.habits;

import kotlin.coroutines.Continuation;

/** The task list's effect keyed on allDone: once every task is done, the input closes (composing false). */
public final class ComposingEffect implements g5.e_2 {
    public final boolean allDone;
    public final g5.c_2 onComposingChange;

    public ComposingEffect(boolean allDone, g5.c_2 onComposingChange, Continuation continuation) {
        this.allDone = allDone;
        this.onComposingChange = onComposingChange;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        if (allDone) {
            onComposingChange.k(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
