// Stand-in for Jetpack Compose's GraphicsLayerScope (the receiver of a graphicsLayer block) as the
// app's R8 code calls it: a() its density, o(value) sets translationY. canvas.O_2 is the scope.
package androidx.compose.ui.graphics;

public interface GraphicsLayerScope extends S0.b_2 {
    void o(float translationY);
}
