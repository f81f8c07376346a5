// Stand-in for Jetpack Compose's Font (part of the Compose stand-in): a font of a family, with its
// weight.
package androidx.compose.ui.text.font;

public interface Font {
    FontWeight getWeight();
}
