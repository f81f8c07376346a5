// Stand-in for Compose's AnimationSpec under a made-up name the app's files use; see
// androidx.compose.animation.core.AnimationSpec.
package motion;

public interface MotionSpec extends androidx.compose.animation.core.AnimationSpec {
}
