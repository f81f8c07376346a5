// Stand-in for Compose's androidx.compose.foundation.layout.PaddingKt as the app's files call it
// (R8 forms: padding(start, top, end, bottom) and its $default form with the mask last). See
// standin.compose.LayoutModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierNames padding(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutModifiers.padding(modifier, start, top, end, bottom);
    }

    public static ModifierNames padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutModifiers.paddingDefaults(modifier, start, top, end, bottom, mask);
    }
}
