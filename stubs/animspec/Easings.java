// Stand-in for Compose's EasingKt under a made-up name the app's files use: standardEasing is
// FastOutSlowInEasing.
package animspec;

public final class Easings {
    public static final animation.Easing standardEasing = animation.Easings.standard;

    private Easings() {
    }
}
