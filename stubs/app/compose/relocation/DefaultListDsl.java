// Stand-in for Compose's default BringIntoViewParent (the platform one at the root) under a made-up name; the stand-in draws nothing, so there is nothing to scroll on screen.
package app.compose.relocation;

import app.layout.node.LayoutCoordinates;
import app.layout.node.NodeScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class DefaultListDsl implements ListDsl {
    public final NodeScope node;

    public DefaultListDsl(NodeScope node) {
        this.node = node;
    }

    @Override
    public Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0 boundsProvider, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
