// Stand-in for the kotlinx.coroutines builder functions (launch, CoroutineScope(), MainScope(),
// scope cancel) under the made-up name the app's files use.
package app.concurrency;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static p0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return r5.z_2.launch(scope, context, start, block, defaults);
    }

    /**
     * The defaults mask goes on unchanged to the same call as launch; this stub fills in no
     * defaulted arguments itself.
     */
    public static p0_2 launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return r5.z_2.launch(scope, context, start, block, defaults);
    }

    // CoroutineScope(context)
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // MainScope()
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
