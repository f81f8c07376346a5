// Stand-in for the result of a fling computation (its initial velocity, distance and duration in
// ms; Material's carousel FlingInfo) under a made-up name the app's files use.
package motion;

public class StopAssistantJob {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public StopAssistantJob(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
