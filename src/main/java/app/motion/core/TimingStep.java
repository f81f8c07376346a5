/*
 * Abstract step with a priority and a duration in milliseconds; each subclass applies itself to a
 * ClickLambda.
 */
package app.motion.core;

import events.ClickLambda;

public abstract class TimingStep {
    public final int priority;

    public final int durationMillis;

    public TimingStep(int priority, int durationMillis) {
        this.priority     = priority;
        this.durationMillis = durationMillis;
    }

    public abstract void apply(ClickLambda motionLambda);
}
