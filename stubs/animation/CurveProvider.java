// Stand-in for Compose's Animations (one FloatAnimationSpec per vector component) under a made-up name.
package animation;

public interface CurveProvider {
    FloatCurve get(int index);
}
