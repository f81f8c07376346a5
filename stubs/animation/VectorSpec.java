// Stand-in for Compose's VectorizedAnimationSpec under a made-up name the app's files use: isInfinite,
// getDurationNanos, getValueFromNanos, getVelocityFromNanos and getEndVelocity under the names the files call.
package animation;

public interface VectorSpec {
    boolean isSupported();

    long computeDelta(AnimVector start, AnimVector end, AnimVector velocity);

    AnimVector evaluate(long time, AnimVector start, AnimVector end, AnimVector velocity);

    AnimVector evaluateTimed(long time, AnimVector start, AnimVector end, AnimVector velocity);

    AnimVector computeValue(AnimVector start, AnimVector end, AnimVector velocity);
}
