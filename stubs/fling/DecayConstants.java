// Stand-in under a made-up name for Compose's fling deceleration rate constant, ln(0.78) / ln(0.9).
package fling;

public final class DecayConstants {
    public static final float base = (float) (Math.log(0.78d) / Math.log(0.9d));

    private DecayConstants() {
    }
}
