// Stand-in for Compose's RecomposeScopeImpl (what endRestartGroup returns) under a name the app's
// files use; see standin.compose.RecomposeScopeImpl.
package runtime;

public class RecomposeScope extends runtime.RestartScope {
}
