// Stand-in for Compose's RecomposeScopeImpl (what endRestartGroup returns) under a name the app's
// files use; see standin.compose.RecomposeScopeImpl.
package app.compose.runtime;

public class ComposerScope extends standin.compose.RecomposeScopeImpl {
}
