// Stand-in for Compose's TweenSpec (duration and delay in ms, easing) under the scrambled name the
// app's files use; animspec.TweenSpec extends it and is what the tween functions make.
package s;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;

public class m0_2<T> implements AnimationSpec<T> {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public m0_2(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && durationMillis == ((m0_2) other).durationMillis && delay == ((m0_2) other).delay
                && easing.equals(((m0_2) other).easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + easing.hashCode()) * 31 + delay;
    }

    @Override
    public String toString() {
        return "TweenSpec(durationMillis=" + durationMillis + ", delay=" + delay + ")";
    }
}
