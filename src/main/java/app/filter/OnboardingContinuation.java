package app.filter;

import com.quatedor.ftw.onboarding.OnboardingActivity;

/**
 * Suspend-state holder for restoreFromDrive. spilledActivity and label keep the progress across
 * suspension points.
 */
public final class OnboardingContinuation extends Y4.c_2 {
    public OnboardingActivity spilledActivity;
    public Object result;
    public int label;
    public final OnboardingActivity activity;

    public OnboardingContinuation(OnboardingActivity activity, Y4.c_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed so the suspend function reuses it.
        label |= 0x80000000;
        return OnboardingActivity.Companion.restoreFromDrive(activity, this);
    }
}
