// Stand-in for Jetpack Compose's Shape (part of the Compose stand-in): a shape makes the outline of
// a size. The scrambled and made-up shape names (canvas.S_2, T2.a_2, shapes.ShapeSpec, ...) extend
// this interface; canvas.S_2 declares the outline function under its R8 name.
package androidx.compose.ui.graphics;

public interface Shape {
}
