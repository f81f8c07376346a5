// Stand-in for Compose's DrawModifierKt under the scrambled name the app's files use: a drawBehind,
// b drawWithCache, c drawWithContent. The draw lambdas are kept on the node (DrawElements), never
// run: the stand-in draws nothing.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.DrawElement;
import standin.compose.ModifierNames;

public final class a_2 {
    private a_2() {
    }

    public static ModifierNames a(Modifier modifier, Function1 onDraw) {
        return DrawElement.add(modifier, "drawBehind", onDraw);
    }

    public static ModifierNames b(Modifier modifier, Function1 onBuildDrawCache) {
        return DrawElement.add(modifier, "drawWithCache", onBuildDrawCache);
    }

    public static ModifierNames c(Modifier modifier, Function1 onDraw) {
        return DrawElement.add(modifier, "drawWithContent", onDraw);
    }
}
