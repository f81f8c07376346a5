/*
 * Emits the setup screen through a composer, chosen by a kind code. The default kind wraps kind 0
 * in AppTheme.Apply. Kind 0 lays out an animated setup section plus a message dialog while
 * accessibilityGranted is true. A stored boolean, whose first value depends on the category,
 * drives both the animation target and the back handling. Each value read with L() is rebuilt and
 * written back with f0 only when it equals M.l_2.a or a change check on its inputs returns true.
 */
package app.drawer;

import M.b0_2;
import M.m0_2;

import androidx.health.platform.client.proto.Y_2;

import app.habit.LambdaSwitch;
import app.theme.AppTheme;
import ui.onboarding.MessageDialogState;

import com.quatedor.ftw.ui.SetupFragment;

public final class SetupContent implements g5.e_2 {
    public final int kind;
    public final String category;
    public final SetupFragment fragment;

    public SetupContent(String str, SetupFragment setupFragment, int i) {
        this.kind = i;
        this.category = str;
        this.fragment = setupFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = this.category;
                SetupFragment setupFragment = this.fragment;
                M.p_2 composer = (M.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped with Q() only when the low two bits equal 2 and C() is true.
                // For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 never do.
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                    return S4.p_2.a;
                } else {
                    composer.V(1849434622);
                    Object stateValue = composer.L();
                    M.V_2 composeKey = M.l_2.a;
                    // The state is created only while the stored value is still M.l_2.a, so its
                    // first value comes from the category seen first: true only for "spend". A
                    // later category change does not reset it.
                    if (stateValue == composeKey) {
                        stateValue = M.d_2.M(Boolean.valueOf(h5.i.a(str, "spend")), M.V_2.n);
                        composer.f0(stateValue);
                    }
                    b0_2 flow = (b0_2) stateValue;
                    composer.q(false);
                    composer.V(-1746271574);
                    boolean changed = composer.g(str) | composer.i(setupFragment);
                    Object actionValue = composer.L();
                    // Single | makes both the g(str) and i(setupFragment) checks run every time
                    // before the action is rebuilt or reused.
                    if (changed || actionValue == composeKey) {
                        actionValue = new SetupActionBlock(str, setupFragment, flow, 0);
                        composer.f0(actionValue);
                    }
                    g5.a_2 setupAction = (g5.a_2) actionValue;
                    composer.q(false);
                    composer.V(-771006409);
                    // Back handling only applies while the setup state is on and the category is not "spend".
                    if (((Boolean) flow.getValue()).booleanValue() && !h5.i.a(str, "spend")) {
                        composer.V(5004770);
                        Object dismissValue = composer.L();
                        if (dismissValue == composeKey) {
                            // BooleanToggleAction(flow, 0) is built only the first time this
                            // branch runs and is reused afterwards, since no inputs are checked.
                            dismissValue = new BooleanToggleAction(flow, 0);
                            composer.f0(dismissValue);
                        }
                        composer.q(false);
                        app.chat.ui.SetupSettings.backHandler(false, (g5.a_2) dismissValue, (app.runtime.Composer) composer, 48);
                    }
                    composer.q(false);
                    Y.l_2 companion = Y.l_2.a;
                    v0.E_2 measurePolicy = x.m_2.e(Y.b_2.i, false);
                    int compoundKey = composer.P;
                    m0_2 localMap = composer.n();
                    Y.o_2 modifier = Y.a_2.c(composer, companion);
                    x0.k_2.h.getClass();
                    x0.i composeConstructor = x0.j.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(composeConstructor);
                    } else {
                        composer.i0();
                    }
                    M.d_2.U(composer, x0.j.f, measurePolicy);
                    M.d_2.U(composer, x0.j.e, localMap);
                    x0.h_2 composeSetter = x0.j.g;
                    // The key is written through Y_2.v when O is set or the stored value differs.
                    // For example, stored 17 with compoundKey 17 skips the write.
                    if (composer.O || !h5.i.a(composer.L(), Integer.valueOf(compoundKey))) {
                        Y_2.v(compoundKey, composer, compoundKey, composeSetter);
                    }
                    M.d_2.U(composer, x0.j.d, modifier);
                    Boolean bool = (Boolean) flow.getValue();
                    // getClass makes a null state value fail here, before it is used as the
                    // animation target labelled "setup_content".
                    bool.getClass();
                    composer.V(1849434622);
                    Object transitionValue = composer.L();
                    if (transitionValue == composeKey) {
                        // LambdaSwitch(5) is stored once as the transition spec and never rebuilt.
                        transitionValue = new LambdaSwitch(5);
                        composer.f0(transitionValue);
                    }
                    g5.c_2 transitionSpec = (g5.c_2) transitionValue;
                    composer.q(false);
                    T1.C_2.b(bool, null, transitionSpec, null, "setup_content", null, U.f.b(1400762668, new AnimatedSetupContent(setupFragment, setupAction, flow), composer), composer, 1597824);
                    composer.V(517754387);
                    // The dialog appears only while accessibilityGranted is true. Its two actions
                    // are SetupNavigationAction kinds 0 and 1, each rebuilt when i(setupFragment)
                    // reports a change.
                    if (((Boolean) setupFragment.accessibilityGranted.getValue()).booleanValue()) {
                        composer.V(5004770);
                        boolean changedFirst = composer.i(setupFragment);
                        Object firstActionValue = composer.L();
                        if (changedFirst || firstActionValue == composeKey) {
                            firstActionValue = new SetupNavigationAction(setupFragment, 0);
                            composer.f0(firstActionValue);
                        }
                        g5.a_2 firstAction = (g5.a_2) firstActionValue;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changedSecond = composer.i(setupFragment);
                        Object secondActionValue = composer.L();
                        if (changedSecond || secondActionValue == composeKey) {
                            secondActionValue = new SetupNavigationAction(setupFragment, 1);
                            composer.f0(secondActionValue);
                        }
                        g5.a_2 secondAction = (g5.a_2) secondActionValue;
                        composer.q(false);
                        T1.v_2.f(new MessageDialogState(firstAction, secondAction), composer, 0);
                    }
                    composer.q(false);
                    // Each V(...) call above is matched in order by a q(false), and this q(true)
                    // is the one call left to pair with Z(). Removing or reordering any of them
                    // unbalances the sequence.
                    composer.q(true);
                    return S4.p_2.a;
                }
            default:
                String str2 = this.category;
                SetupFragment setupFragment2 = this.fragment;
                M.p_2 composer2 = (M.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.C()) {
                    composer2.Q();
                    return S4.p_2.a;
                } else {
                    // Applies the same skip check first, then only wraps a kind 0 SetupContent for
                    // the same category and fragment.
                    AppTheme.Apply(false, U.f.b(-1658901035, new SetupContent(str2, setupFragment2, 0), composer2), composer2, 48);
                    return S4.p_2.a;
                }
        }
    }
}
