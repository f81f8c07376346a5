// Stand-in for Compose's VelocityTracker (addPosition, calculateVelocity(maximumVelocity)) under a made-up name; positions and velocities are packed float pairs (standin.compose.Packed).
package tracking;

import standin.compose.Packed;

public final class VelocityTracker {
    private static final long HORIZON_MILLIS = 100;
    private final long[] times = new long[20];
    private final long[] positions = new long[20];
    private int count;

    public void addPosition(long uptimeMillis, long position) {
        times[count % times.length] = uptimeMillis;
        positions[count % positions.length] = position;
        count++;
    }

    /** Pixels per second from the oldest sample within 100 ms of the newest to the newest, each axis clamped to maximumVelocity. */
    public long calculate(long maximumVelocity) {
        if (count < 2) {
            return Packed.floats(0f, 0f);
        }
        int newest = (count - 1) % times.length;
        int oldest = newest;
        for (int i = 1; i < Math.min(count, times.length); i++) {
            int index = (count - 1 - i) % times.length;
            if (times[newest] - times[index] > HORIZON_MILLIS) {
                break;
            }
            oldest = index;
        }
        long dt = times[newest] - times[oldest];
        if (dt <= 0) {
            return Packed.floats(0f, 0f);
        }
        // A two-point slope in this stub; Compose's VelocityTracker fits all samples in its window
        // instead.
        float vx = (Packed.first(positions[newest]) - Packed.first(positions[oldest])) * 1000f / dt;
        float vy = (Packed.second(positions[newest]) - Packed.second(positions[oldest])) * 1000f / dt;
        float maxX = Packed.first(maximumVelocity);
        float maxY = Packed.second(maximumVelocity);
        return Packed.floats(Math.max(-maxX, Math.min(maxX, vx)), Math.max(-maxY, Math.min(maxY, vy)));
    }
}
