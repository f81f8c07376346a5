// Stand-in for the kotlinx.coroutines builder functions (launch, withContext, CoroutineScope(),
// MainScope(), SupervisorJob(), ensureActive) under the scrambled name the app's files use.
package r5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class z_2 {
    protected z_2() {
    }

    // CoroutineScope(context): adds a job when the context has none.
    public static x5.e_2 a(CoroutineContext context) {
        return new x5.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    // MainScope()
    public static x5.e_2 c() {
        return new x5.e_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    // SupervisorJob()
    public static app.concurrency.q0_2 d() {
        return new app.concurrency.q0_2(SupervisorKt.SupervisorJob(null));
    }

    // ensureActive(context)
    public static void j(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    // launch$default: bit 1 of defaults leaves out the context, bit 2 the start.
    public static app.concurrency.p0_2 v(CoroutineScope scope, CoroutineContext context, y_2 start, Function2 block, int defaults) {
        return launch(scope, context, start == null ? null : start.start, block, defaults);
    }

    public static app.concurrency.p0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context or start falls back to the default here; Kotlin's launch throws on a null
        // argument instead.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return new app.concurrency.p0_2(BuildersKt.launch(scope, context, start, block));
    }

    // withContext(context, block)
    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
