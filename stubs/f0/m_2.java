// Stand-in for Jetpack Compose's BlendModeColorFilter (a colour, a Compose blend mode and the
// android ColorFilter made for them) under the scrambled name the app's files use.
package f0;

public final class m_2 {
    public final long color;
    public final int blendMode;
    public final android.graphics.ColorFilter nativeColorFilter;

    public m_2(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeColorFilter = nativeColorFilter;
    }
}
