// Stand-in for Compose's androidx.compose.foundation.layout.SizeKt as the app's files call it
// (fillMaxWidth(fraction), height, FillWholeMaxSize). See standin.compose.LayoutModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class SizeKt {
    public static final FillElement FillWholeMaxSize = FillElement.FillWholeMaxSize;

    private SizeKt() {
    }

    public static ModifierNames fillMaxWidth(Modifier modifier, float fraction) {
        return LayoutModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierNames height(Modifier modifier, float height) {
        return LayoutModifiers.height(modifier, height);
    }
}
