// Stand-in for Compose's Density under a made-up name the app's files use: scale() its density
// (the pixels per dp); see S0.b_2.
package units;

public interface ScreenDensity extends S0.b_2 {
    default float scale() {
        return getDensity();
    }
}
