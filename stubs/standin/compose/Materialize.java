// Part of the Jetpack Compose stand-in: Compose's materializeModifier (ComposedModifierKt), which
// replaces each composed element of a modifier by what its factory makes in the composition. The
// holder names the files use (Y.a_2, Y.ModifierFactory, ui.ModifierFactory, ...) extend this class.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public class Materialize {
    private static final int MATERIALIZE_KEY = 0x48ae8da7;

    protected Materialize() {
    }

    public static ModifierNames materializeModifier(ComposerImpl composer, Modifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return names(modifier);
        }
        composer.startReplaceGroup(MATERIALIZE_KEY);
        Function2<Object, Modifier.Element, Object> step = (acc, element) -> {
            Modifier next = element;
            if (element instanceof ComposedModifier) {
                next = materializeModifier(composer, ((ComposedModifier) element).compose(composer));
            }
            return ((Modifier) acc).then(next);
        };
        Modifier result = (Modifier) modifier.foldIn((Object) EmptyModifier.get(), step);
        composer.endReplaceGroup();
        return names(result);
    }

    public static ModifierNames materialize(ComposerImpl composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static ModifierNames b(ComposerImpl composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static ModifierNames c(ComposerImpl composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** modifier under every modifier name (a modifier made elsewhere is put in a chain of its own). */
    public static ModifierNames names(Modifier modifier) {
        return modifier instanceof ModifierNames ? (ModifierNames) modifier : new CombinedModifier(EmptyModifier.get(), modifier);
    }
}
