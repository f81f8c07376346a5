/*
 * A coroutine body that, each time it is invoked, builds a StatsLoader from the captured context
 * and three states and runs it with the caller's continuation.
 */
package app.habits;

import kotlin.coroutines.Continuation;

/** Coroutine body launched on the home's IO scope: Loads today's steps and rebuilds the glance items (StatsLoader.run). */
public final class StatsLoaderJob implements kotlin.jvm.functions.Function2 {
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState durationState;
    public final androidx.compose.runtime.MutableState ratioState;
    public final androidx.compose.runtime.MutableState listState;

    /**
     * The continuation argument is not stored; invoke gets the continuation it actually uses.
     */
    public StatsLoaderJob(android.content.Context context, androidx.compose.runtime.MutableState durationState, androidx.compose.runtime.MutableState ratioState, androidx.compose.runtime.MutableState listState, Continuation continuation) {
        this.context = context;
        this.durationState = durationState;
        this.ratioState = ratioState;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        // A new StatsLoader is built on every invocation. Whatever run returns, including the
        // suspension marker, goes back to the caller unchanged.
        return new StatsLoader(context, durationState, ratioState, listState).run(c);
    }
}
