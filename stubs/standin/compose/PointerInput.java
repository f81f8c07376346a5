// Part of the Jetpack Compose stand-in: the input modifiers of ui (pointerInput, onKeyEvent,
// onPreviewKeyEvent, nestedScroll) and the layout callbacks (onGloballyPositioned, onSizeChanged).
// The stand-in has no pointer, key or scroll events and lays nothing out, so each keeps its
// callback on the node (a LayoutElement) and it is not called.
package standin.compose;

import androidx.compose.ui.Modifier;

public final class PointerInput {
    private PointerInput() {
    }

    public static ModifierNames handler(Modifier modifier, String kind, Object... values) {
        return LayoutModifiers.add(modifier, new LayoutElement(kind, values));
    }
}
