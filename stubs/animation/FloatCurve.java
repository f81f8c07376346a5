// Stand-in for Compose's FloatAnimationSpec under a made-up name the app's files use.
package animation;

public interface FloatCurve {
}
