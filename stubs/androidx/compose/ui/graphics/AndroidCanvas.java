// Stand-in for Jetpack Compose's AndroidCanvas: a Compose canvas backed by an android Canvas (field
// a, its R8 name).
package androidx.compose.ui.graphics;

/**
 * No drawing calls here, unlike Compose's AndroidCanvas, which passes each one to the android
 * Canvas.
 */
public class AndroidCanvas implements Canvas, graphics.Canvas {
    public android.graphics.Canvas a;

    public AndroidCanvas(android.graphics.Canvas canvas) {
        this.a = canvas;
    }
}
