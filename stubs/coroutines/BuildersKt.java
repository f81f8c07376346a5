// Stand-in for kotlinx.coroutines.BuildersKt under the made-up package the app's files use, whose
// launch takes the defaults mask of launch$default.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static app.concurrency.p0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return r5.z_2.launch(scope, context, start, block, defaults);
    }
}
