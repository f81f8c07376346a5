/*
 * Turns a fling velocity into a StopAssistantJob by deriving a log-scaled deceleration from the
 * velocity and the friction product, then exponentiating it with MarkerJobRunner.decelerationRate.
 * Neither constructor sets friction or physicalCoeff, so both stay 0 until assigned.
 */
package ui.carousel;

import motion.MarkerJobRunner;
import motion.SplineTables;
import motion.StopAssistantJob;

public final class SplineFlingCalculator {
    public float friction;
    public float physicalCoeff;

    public SplineFlingCalculator() {
    }

    // Natural log of the scaled velocity over the combined friction coefficient.
    public double computeDeceleration(float velocity) {
        float[] table = SplineTables.splineValues;
        // A zero product makes the quotient infinite (NaN when velocity is also 0), and a zero
        // velocity gives log 0, negative infinity.
        float coefficient = this.friction * this.physicalCoeff;
        return Math.log((double) (Math.abs(velocity) * 0.35f) / coefficient);
    }

    public StopAssistantJob computeFling(float velocity) {
        double deceleration = computeDeceleration(velocity);
        double rate = MarkerJobRunner.decelerationRate;
        double rateMinusOne = rate - 1.0d;
        // The float argument is the friction product times e^(rate/(rate-1)·d), and the long is
        // e^(d/(rate-1)) times 1000, truncated.
        return new StopAssistantJob(velocity, (float) (((double) (this.physicalCoeff * this.friction)) * Math.exp((rate / rateMinusOne) * deceleration)), (long) (Math.exp(deceleration / rateMinusOne) * 1000.0d));
    }

    public SplineFlingCalculator(int variant) {
    }
}
