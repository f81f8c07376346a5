// Stand-in for library constants under a made-up name the app's files use: decelerationRate is the
// fling deceleration rate of Android's OverScroller (ln 0.78 / ln 0.9).
// Other members belong to other library classes and are added by those who need them.
package motion;

public final class MarkerJobRunner {
    /**
     * A double here; OverScroller keeps this rate as a float.
     */
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);

    private MarkerJobRunner() {
    }
}
