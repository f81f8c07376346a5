// Stand-in for Compose's PaddingKt (foundation-layout, R8-merged) under the scrambled name the app's
// files use: a = PaddingValues(all), c = padding(all), d = padding(horizontal, vertical), e = its
// $default form (horizontal, vertical, mask, modifier), f = padding(start, top, end, bottom), g =
// its $default form, h = wrapContentWidth (by its use: the width a host takes without a fixed one).
// See standin.compose.LayoutModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class b_2 {
    private b_2() {
    }

    public static app.layout.compose.X_2 a(float all) {
        return new app.layout.compose.X_2(all, all, all, all);
    }

    public static ModifierNames c(Modifier modifier, float all) {
        return LayoutModifiers.padding(modifier, all);
    }

    public static ModifierNames d(Modifier modifier, float horizontal, float vertical) {
        return LayoutModifiers.padding(modifier, horizontal, vertical);
    }

    public static ModifierNames e(float horizontal, float vertical, int mask, Modifier modifier) {
        return LayoutModifiers.paddingDefaults(modifier, horizontal, vertical, mask);
    }

    public static ModifierNames f(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutModifiers.padding(modifier, start, top, end, bottom);
    }

    public static ModifierNames g(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutModifiers.paddingDefaults(modifier, start, top, end, bottom, mask);
    }

    public static ModifierNames h(Modifier modifier) {
        return LayoutModifiers.wrapContentWidth(modifier);
    }
}
