// Stand-in for Compose's Shape under the scrambled name the app's files use: d(size, layout
// direction, density) makes the outline. Every shape name is a super-interface, so a shape made
// under one name can be handed on under any other.
package canvas;

public interface S_2 extends androidx.compose.ui.graphics.Shape, T2.a_2, shapes.ShapeSpec, work.DrawShape {
    K_2 d(long size, S0.k_2 layoutDirection, S0.b_2 density);
}
