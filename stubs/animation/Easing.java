// Stand-in for Compose's Easing under a made-up name the app's files use; see
// androidx.compose.animation.core.Easing.
package animation;

public interface Easing extends androidx.compose.animation.core.Easing {
}
