// Part of the Jetpack Compose stand-in: base class of modifier elements (Compose's
// Modifier.Element, scrambled Y.m_2). The stand-ins for padding, clickable, background ... extend
// it; the node that gets the modifier keeps the elements, in order, for the finder
// (ComposeSemantics).
package standin.compose;

public abstract class ModifierElement implements ModifierNames, Y.m_2 {
}
