// Stand-in for Compose's AnimatedContentScope under the scrambled name the app's files use; see
// androidx.compose.animation.AnimatedContentScope (standin.compose.Animations.Scope is one).
package r;

public interface h_2 extends androidx.compose.animation.AnimatedContentScope {
}
