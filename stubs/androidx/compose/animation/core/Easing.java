// Stand-in for Jetpack Compose's Easing (part of the Compose stand-in): a fraction of an animation's
// time to a fraction of its value. The made-up name animation.Easing extends it.
package androidx.compose.animation.core;

public interface Easing {
    float transform(float fraction);
}
