// Stand-in for Compose's androidx.compose.ui.ZIndexElement (Modifier.zIndex) under its real name,
// which the app's files construct: the drawing order among siblings, kept on the node (nothing is
// drawn).
package androidx.compose.ui;

public final class ZIndexElement extends standin.compose.LayoutElement {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        super("zIndex", zIndex);
        this.zIndex = zIndex;
    }
}
