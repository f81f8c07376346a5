// Stand-in for Jetpack Compose's AnimationSpec (part of the Compose stand-in): how a value animates.
// Animations finish at once here, so a spec is a plain holder of its values; the specs the files
// make are s.m0_2 (tween), s.Q_2 (spring) and InfiniteRepeatableSpec.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
