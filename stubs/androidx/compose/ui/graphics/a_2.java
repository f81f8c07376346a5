// Stand-in for Compose's GraphicsLayerModifierKt under the scrambled name the app's files use:
// a(modifier, block) is Modifier.graphicsLayer(block). The block is kept on the node (a
// DrawElement), never run: the stand-in draws nothing.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.DrawElement;
import standin.compose.ModifierNames;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNames a(Modifier modifier, Function1 block) {
        return DrawElement.add(modifier, "graphicsLayer", block);
    }
}
