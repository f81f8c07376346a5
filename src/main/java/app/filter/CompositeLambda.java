package app.filter;

import app.chat.ui.OnboardingScreens;
import app.habits.SetupScreenKt;
import onboard.OnboardingState;

/**
 * Composable wrapper with two parameters. The constructor used decides the mode, and with it how
 * label and state are cast: mode 0 holds callbacks, mode 1 holds strings.
 */
public final class CompositeLambda implements g5.e_2 {
    public final int mode;

    public final g5.a_2 onClick;

    public final Object label;

    public final Object state;

    public final boolean enabled;

    public CompositeLambda(g5.a_2 function0, g5.a_2 function02, OnboardingState noopLambda, boolean z6, int id) {

        this.mode = 0;

        this.onClick = function0;

        this.label = function02;

        this.state = noopLambda;

        this.enabled = z6;

    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {

        switch (this.mode) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Y(1) marks the arguments as forced so that the child composable recomposes
                    // in full.
                    int changed = M.d_2.Y(1);
                    OnboardingState noopLambda = (OnboardingState) this.state;
                    boolean isEnabled = this.enabled;
                    OnboardingScreens.OnboardingScreen(this.onClick, (g5.a_2) this.label, noopLambda, isEnabled, composer, changed);
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = M.d_2.Y(1);
                    SetupScreenKt.SetupItemRow((String) this.label, (String) this.state, this.enabled, this.onClick, composer, changed);
                    return S4.p_2.a;
                }
        }
    }

    public CompositeLambda(String str, String str2, boolean z6, g5.a_2 function0, int id) {

        this.mode = 1;

        this.label = str;

        this.state = str2;

        this.enabled = z6;

        this.onClick = function0;

    }
}
