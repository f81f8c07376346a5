// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under a made-up name the app's files use; see standin.compose.CompositionScopeHolder.
package runtime;

public class ScopeHolder extends standin.compose.CompositionScopeHolder {
    public ScopeHolder(coroutines.TaskScope scope) {
        super(scope);
    }
}
