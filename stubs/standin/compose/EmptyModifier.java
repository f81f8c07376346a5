// Part of the Jetpack Compose stand-in: the empty modifier (Compose's Modifier companion object).
// Its one instance is androidx.compose.ui.Modifier.Companion; every scrambled companion name
// (Y.l_2.a, ui.ModifierCompanion.INSTANCE, ui.EmptyModifier.instance, ...) hands out that object.
package standin.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class EmptyModifier implements ModifierNames, Y.l_2, Y.ModifierCompanion, ui.ModifierCompanion, ui.EmptyModifier, ui.ModifierRoot,
        app.ui.EmptyModifier, compose.ui.ModifierCompanion, app.compose.ui.ModifierCompanion, modifier.ModifierCompanion,
        base.BaseModifier {

    /** The empty modifier, androidx.compose.ui.Modifier.Companion. */
    public static EmptyModifier get() {
        return androidx.compose.ui.Modifier.Companion;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
