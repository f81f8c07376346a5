// Stand-in for Compose's Density under a made-up name the app's files use: toPx(dp); see S0.b_2.
package app.unit;

public interface ScreenDensity extends S0.b_2 {
    default float toPx(float dp) {
        return dpToPx(dp);
    }
}
