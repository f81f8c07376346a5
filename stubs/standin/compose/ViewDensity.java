// Part of the Jetpack Compose stand-in: the Density a ComposeView provides (LocalDensity), its
// display density and font scale, under every density name the files cast it to; the conversions
// are the project's own (app.units.Density).
package standin.compose;

public final class ViewDensity implements androidx.compose.ui.unit.Density, unit.PixelDensity, units.ScreenDensity, app.unit.ScreenDensity {
    private final float density;
    private final float fontScale;

    public ViewDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewDensity && Float.compare(density, ((ViewDensity) other).density) == 0
                && Float.compare(fontScale, ((ViewDensity) other).fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
