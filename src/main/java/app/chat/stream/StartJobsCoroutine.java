/*
 * Coroutine body that, once started in a scope, launches two child jobs into that same scope and
 * returns without waiting for them. SourceJob gets the model and source, then HandleJob gets the
 * model and handle.
 */
package app.chat.stream;

public final class StartJobsCoroutine extends Y4.i implements g5.e_2 {
    public Object L$0;
    public final r0.B_2 $model;
    public final StreamSource $source;
    public final H.q0_2 $handle;

    public StartJobsCoroutine(r0.B_2 model, StreamSource source, H.q0_2 handle, W4.c_2 continuation) {
        super(2, continuation);
        this.$model = model;
        this.$source = source;
        this.$handle = handle;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object scope) {
        // Each call makes a fresh instance that keeps the scope in L$0, which p reads.
        StartJobsCoroutine coroutine = new StartJobsCoroutine(this.$model, this.$source, this.$handle, continuation);
        coroutine.L$0 = scope;
        return coroutine;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        r5.x_2 coroutineScope = (r5.x_2)scope;
        StartJobsCoroutine coroutine = (StartJobsCoroutine)this.a(((W4.c_2)continuation), coroutineScope);
        S4.p_2 unit = S4.p_2.a;
        // Runs p right away with unit; its result is discarded and unit is returned.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        S4.p_2 unit = S4.p_2.a;
        T1.j.y(result);
        r5.x_2 coroutineScope = (r5.x_2)this.L$0;
        // The jobs are launched in this order with start mode UNDISPATCHED, so swapping the calls
        // changes which job starts first.
        r5.z_2.v(coroutineScope, null, r5.y_2.UNDISPATCHED, new SourceJob(this.$model, this.$source, null), 1);
        r5.z_2.v(coroutineScope, null, r5.y_2.UNDISPATCHED, new HandleJob(this.$model, this.$handle, null), 1);
        return unit;
    }
}
