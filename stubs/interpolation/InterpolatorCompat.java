// Stand-in for androidx.interpolator's LookupTableInterpolator (an interpolator from a table of
// values at equal steps, linearly interpolated between them) under a made-up name the app's files
// use. EASE_IN_OUT_VALUES and EASE_OUT_VALUES are the tables of androidx's FastOutSlowIn and
// LinearOutSlowIn interpolators, the default one FastOutLinearIn's, read from those interpolators
// at the table's steps.
package interpolation;

import android.view.animation.Interpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class InterpolatorCompat implements Interpolator {
    private static final int STEPS = 200;

    public static final float[] EASE_IN_OUT_VALUES = table(new FastOutSlowInInterpolator());
    public static final float[] EASE_OUT_VALUES = table(new LinearOutSlowInInterpolator());

    private final float[] values;
    private final float stepSize;

    public InterpolatorCompat(float[] values) {
        this.values = values;
        this.stepSize = 1f / (values.length - 1);
    }

    public InterpolatorCompat() {
        this(table(new FastOutLinearInInterpolator()));
    }

    private static float[] table(Interpolator interpolator) {
        float[] out = new float[STEPS + 1];
        for (int i = 0; i <= STEPS; i++) {
            out[i] = interpolator.getInterpolation((float) i / STEPS);
        }
        return out;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * stepSize;
        float weight = (input - quantized) / stepSize;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
