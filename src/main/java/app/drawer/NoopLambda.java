package app.drawer;

/** The drawer screen's callback that does nothing. */
public final class NoopLambda implements g5.a_2 {
    public final int kind;

    public NoopLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Every call does nothing and returns S4.p_2.a.
        return S4.p_2.a;
    }
}
