// Stand-in for androidx.core's PathInterpolatorCompat under a made-up name the app's files use:
// cubicBezier(x1, y1, x2, y2) and fromPath(path) make the platform's PathInterpolator.
package app.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    public static Interpolator fromPath(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
