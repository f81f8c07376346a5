package app.actions;

/**
 * A remembered click handler of the settings screens that runs the callback it was given (10: the
 * budget overview's subscriptions row, 12: the gesture dialog's close, 13: its enable).
 */
public final class CallbackAction implements g5.a_2 {
    public final int variant;
    public final g5.a_2 callback;

    public CallbackAction(int variant, g5.a_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        // Every variant runs the callback the same way. Its result is dropped and S4.p_2.a is
        // returned.
        this.callback.b();
        return S4.p_2.a;
    }
}
