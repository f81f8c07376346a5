// Stand-in for Material's MotionTiming (one property's delay, duration, interpolator and repeat) beside MotionSpec.
package app.motion.spec;

import android.animation.TimeInterpolator;

public class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;
}
