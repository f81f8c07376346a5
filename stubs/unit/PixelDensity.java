// Stand-in for Compose's Density under a made-up name the app's files use: toDp(Int px); see S0.b_2.
package unit;

public interface PixelDensity extends S0.b_2 {
    default float toDp(int px) {
        return pxToDp(px);
    }
}
