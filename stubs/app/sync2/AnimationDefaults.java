// Stand-in for Compose's lazy item placement defaults under a made-up name the app's files use:
// fallbackSpec = spring(stiffness = MediumLow 400, visibilityThreshold = IntOffset(1, 1)).
package app.sync2;

public final class AnimationDefaults {
    public static final motion.MotionSpec fallbackSpec = new Spring();

    private AnimationDefaults() {
    }

    private static final class Spring extends s.Q_2 implements motion.MotionSpec {
        Spring() {
            super(1f, 400f, new geometry.PackedPoint(standin.compose.Packed.ints(1, 1)));
        }
    }
}
