// Stand-in under a made-up name for kotlin.math.MathKt.roundToInt and WorkManager's NetworkRequest28.createNetworkRequestCompat (the network request of the given capabilities and transports).
package app.math;

import app.work.constraints.WorkConstraintsSet;

public final class MathUtil {
    private MathUtil() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static WorkConstraintsSet toConstraintsSet(int[] capabilities, int[] transports) {
        return new WorkConstraintsSet(androidx.work.impl.utils.NetworkRequest28.createNetworkRequest(capabilities, transports));
    }
}
