/*
 * Draws the onboarding screen for an OnboardingActivity in two layers. Any non-zero variant wraps
 * a fresh variant-0 instance in AppTheme.Content, and variant 0 builds the screen itself. Variant
 * 0 gets two callbacks, finishOnboarding and startDriveRestore on the activity, and keeps each in
 * the composer. It rebuilds a callback only when nothing is stored yet or composer.i reports a
 * different activity. It then passes both callbacks, the activity's current UI state and whether
 * the app is the default launcher to OnboardingScreens.OnboardingScreen.
 */
package app.filter;

import M.V_2;

import app.actions.DeviceHelper;
import app.theme.AppTheme;
import app.chat.ui.OnboardingScreens;

import com.quatedor.ftw.onboarding.OnboardingActivity;

public final class OnboardingContent implements g5.e_2 {
    /**
     * 0 draws the screen; every other value wraps variant 0 in the theme.
     */
    public final int variant;
    public final OnboardingActivity activity;

    public OnboardingContent(OnboardingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        S4.p_2 unit = S4.p_2.a;
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) obj;
                    // Same rule as the other content lambdas: low bits equal to 2 together with
                    // composer.C() lead to Q(), and nothing is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        OnboardingActivity activity = this.activity;
                        // True when this activity differs from the one the composer last saw.
                        // Together with the empty-marker check, this rebuilds the reference only
                        // on first use or when the activity changes.
                        boolean finishChanged = composer.i(activity);
                        Object finishAction = composer.L();
                        V_2 empty = M.l_2.a;
                        if (finishChanged || finishAction == empty) {
                            // The last constructor argument (0 here, 1 for the restore reference)
                            // tells the two references apart; f0 stores the new one so that later
                            // passes read it back from L().
                            ClearPendingRef reference = new ClearPendingRef(0, activity, OnboardingActivity.class, "finishOnboarding", "finishOnboarding()V",
                                    0, 0);
                            composer.f0(reference);
                            finishAction = reference;
                        }
                        h5.g_2 finishFunction = (h5.g_2) finishAction;
                        composer.q(false);
                        g5.a_2 onFinish = (g5.a_2) finishFunction;
                        composer.V(5004770);
                        boolean restoreChanged = composer.i(activity);
                        Object restoreAction = composer.L();
                        if (restoreChanged || restoreAction == empty) {
                            ClearPendingRef reference = new ClearPendingRef(0, activity, OnboardingActivity.class, "startDriveRestore",
                                    "startDriveRestore()V", 0, 1);
                            composer.f0(reference);
                            restoreAction = reference;
                        }
                        h5.g_2 restoreFunction = (h5.g_2) restoreAction;
                        composer.q(false);
                        g5.a_2 onRestore = (g5.a_2) restoreFunction;
                        int stable = OnboardingActivity.initialValue;
                        // isDefaultLauncher is queried again on every pass through this branch,
                        // not kept in the composer.
                        OnboardingScreens.OnboardingScreen(onFinish, onRestore, activity.getUiState(), DeviceHelper.isDefaultLauncher(activity), composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // A new variant-0 instance is created on each call and handed to U.f.b
                        // under a fixed key; AppTheme.Content receives false and 48.
                        AppTheme.Content(false, U.f.b(1680775956, new OnboardingContent(this.activity, 0), composer), composer, 48);
                    }
                    return unit;
                }
        }
    }
}
