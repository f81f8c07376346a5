// Stand-in for Jetpack Compose's Canvas under the scrambled name the app's draw code calls it by: d
// save, r(dx, dy) translate, s() the rotation between the pivot translations. Nothing draws in the
// stand-in, so no canvas of this kind is made.
package f0;

public interface t_2 extends androidx.compose.ui.graphics.Canvas {
    void d();

    void r(float dx, float dy);

    void s();
}
