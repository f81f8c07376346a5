// Stand-in for Compose's geometry Rect (as bringIntoView takes it) under a made-up name.
package app.compose.geometry;

public final class pointerInputEmittedEvent {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public pointerInputEmittedEvent(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
