// Stand-in for Compose's Modifier.Element under its scrambled name; elements extend
// standin.compose.ModifierElement.
package Y;

public interface m_2 extends o_2, androidx.compose.ui.Modifier.Element {
}
