// Stand-in for R8-merged Material 3 pieces under the scrambled name the app's files use: a = Switch
// (checked, onCheckedChange, modifier, enabled, colors), a toggleable node
// (standin.compose.ComposeSemantics.toggleable; pressing it calls onCheckedChange(!checked), only
// when enabled); f_2 and g the elevation animation specs (incoming: tween 120 ms FastOutSlowIn,
// outgoing: tween 150 ms).
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.ComposeSemantics;
import standin.compose.ComposerImpl;
import standin.compose.EmptyModifier;

public final class a_2 {
    public static final animspec.TweenSpec f_2 = new animspec.TweenSpec(120, 0, androidx.compose.animation.core.CubicBezierEasing.FAST_OUT_SLOW_IN);
    public static final animspec.TweenSpec g = new animspec.TweenSpec(150, 0,
            new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f));

    private a_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, J.B_2 colors, ComposerImpl composer,
            int changed) {
        Modifier base = modifier == null ? EmptyModifier.get() : modifier;
        // colors is ignored; Material's Switch paints its track and thumb with it.
        ComposeSemantics.leaf(composer, onCheckedChange != null && enabled ? ComposeSemantics.toggleable(base, checked, onCheckedChange) : base);
    }
}
