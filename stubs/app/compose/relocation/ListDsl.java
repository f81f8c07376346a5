// Stand-in for Compose's BringIntoViewParent under a made-up name: bringChildIntoView(childCoordinates, boundsProvider, continuation).
package app.compose.relocation;

import app.layout.node.LayoutCoordinates;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ListDsl {
    Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0 boundsProvider, Continuation continuation);
}
