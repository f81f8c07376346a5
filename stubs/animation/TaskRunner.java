// Stand-in for Compose's VectorizedFloatAnimationSpec under the made-up name the app's files use. The
// Compose stand-in animates nothing: an animation takes no time and lands on its end value at rest.
package animation;

public class TaskRunner implements VectorSpec {
    public final Object source;

    public TaskRunner(Object source) {
        this.source = source;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public long computeDelta(AnimVector start, AnimVector end, AnimVector velocity) {
        // Zero here; Compose gives the spec's real duration.
        return 0L;
    }

    @Override
    public AnimVector evaluate(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return end;
    }

    @Override
    public AnimVector evaluateTimed(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return velocity;
    }

    @Override
    public AnimVector computeValue(AnimVector start, AnimVector end, AnimVector velocity) {
        return velocity;
    }
}
