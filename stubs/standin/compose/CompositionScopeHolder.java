// Part of the Jetpack Compose stand-in: Compose's CompositionScopedCoroutineScopeCanceller, what
// rememberCoroutineScope remembers: a coroutine scope of the composition's effect context that is
// cancelled when it leaves the composition.
package standin.compose;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CompositionScopeHolder implements RememberObserver {
    public final coroutines.TaskScope scope;

    public CompositionScopeHolder(coroutines.TaskScope scope) {
        this.scope = scope;
    }

    /** createCompositionCoroutineScope: a child scope of the composition's effect context. */
    public static coroutines.TaskScope newScope(ComposerImpl composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return new coroutines.TaskScope(context.plus(JobKt.Job((Job) context.get(Job.Key))));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
