// Stand-in for Compose's TweenSpec under a made-up name the app's files use; the tween functions
// make this class (the leaf of s.m0_2 < animspec.TweenSpec).
package animspec;

public class TweenSpec<T> extends s.m0_2<T> {
    public TweenSpec(int durationMillis, int delay, androidx.compose.animation.core.Easing easing) {
        super(durationMillis, delay, easing);
    }
}
