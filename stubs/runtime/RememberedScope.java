// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under a made-up name the app's files use; see standin.compose.CompositionScopeHolder.
package runtime;

public class RememberedScope extends standin.compose.CompositionScopeHolder {
    public RememberedScope(coroutines.TaskScope scope) {
        super(scope);
    }
}
