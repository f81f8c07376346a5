// Stand-in for the bringIntoView bounds-provider lambda (the given rect, or the child's own bounds when none) under a made-up name.
package app.compose.relocation;

import app.compose.geometry.pointerInputEmittedEvent;
import app.layout.node.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

public final class HandlerCall implements Function0 {
    public final pointerInputEmittedEvent rect;
    public final int kind;
    public final LayoutCoordinates coordinates;

    public HandlerCall(pointerInputEmittedEvent rect, int kind, LayoutCoordinates coordinates) {
        this.rect = rect;
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        // A null rect stays null in this stub; Compose falls back to the child's own bounds.
        return rect;
    }
}
