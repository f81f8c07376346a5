package app.setup;

/**
 * A settings row's click: hands the row's index (1 Personalization, 2 Gestures, 3 Search,
 * 4 Finance, 5 AI) to the shared navigation callback.
 */
public final class RowClickLambda implements g5.a_2 {
    public final g5.c_2 onNavigate;
    public final int index;

    public RowClickLambda(g5.c_2 onNavigate, int index) {
        this.onNavigate = onNavigate;
        this.index = index;
    }

    @Override
    public final Object b() {
        // Each row keeps a fixed index, passed boxed as it is; the numbers must match what the
        // navigation callback expects.
        onNavigate.k(Integer.valueOf(index));
        return S4.p_2.a;
    }
}
