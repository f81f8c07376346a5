package app.habits;

import kotlin.coroutines.Continuation;

/**
 * The task list's focus effect, keyed on composing: when composing ends, the focus manager and the
 * software keyboard (the stand-in's focus manager and keyboard controller have no members) have
 * nothing more to do; when it starts, the field's focus requester takes over (StoreClearLambda).
 */
public final class ChangeEffect implements g5.e_2 {
    public final boolean composing;
    public final d0.g_2 focusManager;
    public final y0.F0_2 keyboard;

    public ChangeEffect(boolean composing, d0.g_2 focusManager, y0.F0_2 keyboard, Continuation continuation) {
        this.composing = composing;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
