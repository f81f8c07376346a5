// Stand-in for Compose's SizeKt (foundation-layout) under the scrambled name the app's files use:
// fields b = FillWholeMaxHeight, c = FillWholeMaxSize; b = fillMaxWidth(fraction), c =
// fillMaxSize(), d = height, f = heightIn $default form (min, max, mask, modifier), i = size, m =
// width, n = Modifier.widthIn(min, max). See standin.compose.LayoutModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class c_2 {
    public static final FillElement b = FillElement.FillWholeMaxHeight;
    public static final FillElement c = FillElement.FillWholeMaxSize;

    private c_2() {
    }

    public static ModifierNames b(Modifier modifier, float fraction) {
        return LayoutModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierNames c(Modifier modifier) {
        return LayoutModifiers.fillMaxSize(modifier, 1f);
    }

    public static ModifierNames d(Modifier modifier, float height) {
        return LayoutModifiers.height(modifier, height);
    }

    public static ModifierNames f(float min, float max, int mask, Modifier modifier) {
        return LayoutModifiers.heightInDefaults(modifier, min, max, mask);
    }

    public static ModifierNames i(Modifier modifier, float size) {
        return LayoutModifiers.size(modifier, size);
    }

    public static ModifierNames m(Modifier modifier, float width) {
        return LayoutModifiers.width(modifier, width);
    }

    public static ModifierNames n(float min, float max) {
        return LayoutModifiers.widthIn(Modifier.Companion, min, max);
    }
}
