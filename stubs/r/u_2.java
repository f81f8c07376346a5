// Stand-in for Compose's AnimatedVisibilityScope under the scrambled name the app's files use; see
// androidx.compose.animation.AnimatedVisibilityScope (standin.compose.Animations.Scope is one).
package r;

public interface u_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
