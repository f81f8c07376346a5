// Part of the Jetpack Compose stand-in: what endRestartGroup() returns (Compose's
// RecomposeScopeImpl). The compiled code stores its restart lambda in it under the field name of
// its copy (d, block, updateScope, restartBlock, updateBlock). The scope names form one class chain
// on top of this class (leaf first): M.r0_2 < runtime.ComposerScope < runtime.RecomposeScopeImpl <
// runtime.RecomposeScope < runtime.RestartScope < app.runtime.ComposerScope <
// compose.runtime.ComposerScope < app.compose.runtime.ComposerScope < RecomposeScopeImpl. The
// stand-in recomposes a whole composition from its root, so the lambda is kept, not called.
package standin.compose;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2 d;
    public Function2 block;
    public Function2 updateScope;
    public Function2 restartBlock;
    public Function2 updateBlock;
}
