// Stand-in for the spline table of Android's fling (OverScroller's SPLINE_POSITION, which Material's
// carousel fling uses) under a made-up name the app's files use: splineValues, the position at each
// of 100 equal steps of the fling's time, worked out as the platform does.
package motion;

public final class SplineTables {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;

    /**
     * Only positions; OverScroller also fills SPLINE_TIME in this loop.
     */
    public static final float[] splineValues = positions();

    private SplineTables() {
    }

    private static float[] positions() {
        float p1 = START_TENSION * INFLEXION;
        float p2 = 1.0f - END_TENSION * (1.0f - INFLEXION);
        float[] out = new float[SAMPLES + 1];
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            out[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        out[SAMPLES] = 1.0f;
        return out;
    }
}
