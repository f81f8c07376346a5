package app.habits;

/**
 * Content lambdas (composer, changed) holding one callback. Variant 0: the setup screen's extra
 * content under "Spending tracker", the guided-setup card whose click opens the spend wizard.
 */
public final class OpenWithSection implements g5.e_2 {
    public final Object callback;
    public final int variant;

    public OpenWithSection(Object callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Object j(Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        // (changed & 3) == 2 means no input changed; only then, and when c.C() holds, is the card
        // skipped.
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            // variant is not checked: every variant draws GuidedSetupCard, so callback must be a
            // g5.a_2.
            SetupScreenKt.GuidedSetupCard((g5.a_2) callback, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
