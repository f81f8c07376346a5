// Stand-in for Jetpack Compose's PointerIcon (androidx.compose.ui.input.pointer.PointerIcon, a
// marker interface of the pointer icons) under the made-up name app.pointer.PointerIcon.
package app.pointer;

public interface PointerIcon {
}
