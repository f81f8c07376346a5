// Stand-in for Compose's AnimationSpec under a made-up name the app's files use; see
// motion.MotionSpec.
package motion;

public interface CustomMotionSpec extends MotionSpec {
}
