// Stand-in for Compose's Shadow under a made-up name the app's files use; see canvas.Q_2.
package app.graphics;

public class TextShadow extends canvas.Q_2 {
    public TextShadow(float blurRadius, long color, long offset) {
        super(blurRadius, color, offset);
    }
}
