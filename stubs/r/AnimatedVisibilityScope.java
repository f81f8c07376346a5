// Stand-in for Compose's AnimatedVisibilityScope under a made-up name the app's files use; see
// androidx.compose.animation.AnimatedVisibilityScope.
package r;

public interface AnimatedVisibilityScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
