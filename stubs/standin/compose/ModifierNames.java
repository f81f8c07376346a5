// Part of the Jetpack Compose stand-in: every name under which the files use Compose's Modifier.
// The chain (CombinedModifier), the empty modifier and every element (ModifierElement) carry all
// of them, so a modifier made under one name can be handed on under any other.
package standin.compose;

public interface ModifierNames extends Y.o_2, Y.Modifier, ui.Modifier, ui.UiModifier, app.ui.Modifier, compose.ui.Modifier,
        app.compose.ui.Modifier, modifier.Modifier, base.UiModifier {
}
