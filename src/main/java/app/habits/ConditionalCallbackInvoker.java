/*
 * A suspend block whose body calls b() on the held callback, only when the flag given at
 * construction is true. The argument given to j is cast to r5.x_2 but not used otherwise.
 */
package app.habits;

public final class ConditionalCallbackInvoker extends Y4.i implements g5.e_2 {
    public final boolean invokeCallback;
    public final d0.o_2 callback;

    public ConditionalCallbackInvoker(boolean booleanValue, d0.o_2 hoverState, W4.c_2 continuation) {
        super(2, continuation);
        this.invokeCallback = booleanValue;
        this.callback = hoverState;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // The copy keeps the same flag and callback; only the continuation changes.
        return new ConditionalCallbackInvoker(this.invokeCallback, this.callback, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ConditionalCallbackInvoker) a((W4.c_2) obj2, (r5.x_2) obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        if (this.invokeCallback) {
            this.callback.b();
        }
        return S4.p_2.a;
    }
}
