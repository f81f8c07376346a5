package app.setup;

/**
 * The Done key of a single-line field: hands the field's text to onSubmit, then runs action (the
 * field's finish step, the same one that runs when the field loses focus).
 */
public final class FieldActionLambda implements g5.c_2 {
    public final g5.a_2 action;
    public final g5.c_2 onSubmit;
    public final M.b0_2 state;
    public final int kind;

    public FieldActionLambda(g5.a_2 action, g5.c_2 onSubmit, M.b0_2 state, int kind) {
        this.action = action;
        this.onSubmit = onSubmit;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope) {
        // The text is read when the key is pressed. onSubmit gets it before action runs, so the
        // finish step always comes after the submit.
        onSubmit.k(((M0.y_2) state.getValue()).getText());
        action.b();
        return S4.p_2.a;
    }
}
