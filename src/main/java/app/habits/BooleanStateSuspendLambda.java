/*
 * A two-argument suspend block that reads a triple of booleans and may call a() on the stored
 * listener. j builds a fresh copy through a, stores the triple as its state, then runs p on it.
 */
package app.habits;

public final class BooleanStateSuspendLambda extends Y4.i implements g5.e_2 {
    public final y0.F0_2 listener;
    /**
     * Holds the S4.n_2 triple given to a; p reads its fields i_2, j and k as the three flags.
     */
    public Object state;

    public BooleanStateSuspendLambda(y0.F0_2 compositionLocalValue, W4.c_2 continuation) {
        super(2, continuation);
        this.listener = compositionLocalValue;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        BooleanStateSuspendLambda booleanStateSuspendLambda = new BooleanStateSuspendLambda(this.listener, continuation);
        booleanStateSuspendLambda.state = obj;
        return booleanStateSuspendLambda;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BooleanStateSuspendLambda) a((W4.c_2) obj2, (S4.n_2) obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        S4.n_2 flags = (S4.n_2) this.state;
        boolean booleanValue = ((Boolean) flags.i_2).booleanValue();
        boolean booleanValue2 = ((Boolean) flags.j).booleanValue();
        boolean booleanValue3 = ((Boolean) flags.k).booleanValue();
        y0.F0_2 compositionLocalValue = this.listener;
        // Example: (true, false, any) calls a(), and so does (false, true, false); (false, true,
        // true) and (true, true, any) do nothing. A null listener means no call in either case.
        if (booleanValue && !booleanValue2) {
            if (compositionLocalValue != null) {
                ((y0.f0_2) compositionLocalValue).a();
            }
        } else if (!booleanValue && !booleanValue3 && booleanValue2 && compositionLocalValue != null) {
            ((y0.f0_2) compositionLocalValue).a();
        }
        return S4.p_2.a;
    }
}
