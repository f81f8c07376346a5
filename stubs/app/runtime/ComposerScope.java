// Stand-in for Compose's RecomposeScopeImpl (what endRestartGroup returns) under a name the app's
// files use; see standin.compose.RecomposeScopeImpl.
package app.runtime;

public class ComposerScope extends compose.runtime.ComposerScope {
}
