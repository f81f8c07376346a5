// Stand-in for the shrunk build's outlined float helper under this name: (a - b) * t + c, a lerp from c towards a when b == c.
package androidx.health.platform.client.proto;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
