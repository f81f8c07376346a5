/*
 * A coroutine body for the onboarding activity that ignores its scope argument, delegates to
 * restoreFromDrive on the companion and returns that call's result, which may be the suspension
 * marker, directly.
 */
package app.filter;

import com.quatedor.ftw.onboarding.OnboardingActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The onboarding screen's restore from Drive, launched on the activity's lifecycle scope. */
public final class BackupFiles implements Function2<Object, Continuation<Object>, Object> {
    public final OnboardingActivity activity;

    /**
     * The completion argument is not kept; only the activity is stored.
     */
    public BackupFiles(OnboardingActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return OnboardingActivity.Companion.restoreFromDrive(activity, continuation);
    }
}
