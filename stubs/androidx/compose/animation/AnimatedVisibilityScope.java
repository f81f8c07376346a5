// Stand-in for Jetpack Compose's AnimatedVisibilityScope (the receiver of AnimatedVisibility
// content); see standin.compose.Animations.
package androidx.compose.animation;

public interface AnimatedVisibilityScope {
}
