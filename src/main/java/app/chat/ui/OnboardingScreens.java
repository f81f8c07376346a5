package app.chat.ui;

import app.filter.RestoreState;

import onboard.OnboardingState;

/**
 * The onboarding screen as the Java callers name it: the restore screen (AppTheme.RestoreContent)
 * drawn for the onboarding state. onFinish is its start button, onRestore its "Restore from Drive"
 * link.
 */
public final class OnboardingScreens {
    private OnboardingScreens() {
    }

    public static void OnboardingScreen(g5.a_2 onFinish, g5.a_2 onRestore, OnboardingState state, boolean isDefaultLauncher, M.p_2 composer, int changed) {
        // The four onboarding fields are passed into a new RestoreState on every call; changed is
        // not passed on.
        AppTheme.Companion.RestoreContent(onFinish, onRestore,
                new RestoreState(state.getRestored(), state.getBusy(), state.getMessage(), state.getRestoredText()), isDefaultLauncher);
    }
}
