package app.filter;

import onboard.OnboardingState;

/**
 * Copies of the onboarding screen's state (onboard.OnboardingState) in the compiled form the Java
 * callers use: only busy and message can be given; a set mask bit (2 busy, 4 message) keeps the
 * current value instead.
 */
public final class OnboardingUiState {
    private OnboardingUiState() {
    }

    public static OnboardingState copy$default(OnboardingState state, boolean busy, String message, int mask) {
        // restored and restoredText always come from state. Mask 6 gives a copy equal to state;
        // mask 0 takes both arguments.
        return state.copy(state.getRestored(), (mask & 2) != 0 ? state.getBusy() : busy,
                (mask & 4) != 0 ? state.getMessage() : message, state.getRestoredText());
    }
}
