package app.settings;

import android.content.Context;

import app.config.ConfigLoadTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Settings' "reload" job: reads config.json from the FTW folder into the settings again. */
public final class ReloadConfigTask implements Function2<Object, Continuation<Object>, Object> {
    public final Context context;

    /**
     * completion is ignored. The continuation comes with each invoke.
     */
    public ReloadConfigTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // A new ConfigLoadTask runs on each invoke.
        return new ConfigLoadTask(context).run(continuation);
    }
}
