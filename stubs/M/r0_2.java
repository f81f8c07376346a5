// Stand-in for Compose's RecomposeScopeImpl (what endRestartGroup returns) under a name the app's
// files use; see standin.compose.RecomposeScopeImpl.
package M;

public class r0_2 extends runtime.ComposerScope {
}
