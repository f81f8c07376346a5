// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// l = Compose's Modifier.clip(shape) (see ui.Clips).
// m = Modifier.animateContentSize().
// Other members belong to other library classes and are added by those who need them.
package T1;

public final class H_2 {
    private H_2() {
    }

    public static standin.compose.ModifierNames l(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ui.Clips.clip(modifier, shape);
    }

    /** Modifier.animateContentSize(): animations finish at once in the stand-in, so the modifier is handed back. */
    public static standin.compose.ModifierNames m(standin.compose.ModifierNames modifier) {
        return modifier;
    }
}
