// Stand-in for Jetpack Compose's AnimatedContentScope (the receiver of AnimatedContent content); see
// standin.compose.Animations.
package androidx.compose.animation;

public interface AnimatedContentScope extends AnimatedVisibilityScope {
}
