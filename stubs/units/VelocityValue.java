// Stand-in for Compose's Velocity getters (x in the high 32 bits, y in the low, as floats) under a
// made-up name the app's files use.
package units;

public final class VelocityValue {
    private VelocityValue() {
    }

    public static float xOf(long velocity) {
        return standin.compose.Packed.first(velocity);
    }

    public static float yOf(long velocity) {
        return standin.compose.Packed.second(velocity);
    }
}
