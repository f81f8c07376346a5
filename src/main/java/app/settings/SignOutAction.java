/*
 * Two-tap sign-out handler. The first tap only sets signOutConfirmState true. The next tap, while
 * that flag is still true, clears it and three other flags, turns integration off in AppSettings,
 * and calls onSignedOut.
 */
package app.settings;

import app.model.AppSettings;

public final class SignOutAction implements g5.a_2 {
    public final AppSettings repository;
    public final g5.a_2 onSignedOut;
    public final M.b0_2 signOutConfirmState;
    public final M.b0_2 defaultAssistantState;
    public final M.b0_2 accessibilityState;
    public final M.b0_2 notificationState;

    public SignOutAction(AppSettings repository, g5.a_2 flow, M.b0_2 flow2, M.b0_2 flow3, M.b0_2 flow4, M.b0_2 flow5) {
        this.repository = repository;
        this.onSignedOut = flow;
        this.signOutConfirmState = flow2;
        this.defaultAssistantState = flow3;
        this.accessibilityState = flow4;
        this.notificationState = flow5;
    }

    @Override
    public final Object b() {
        M.b0_2 signOutConfirm = this.signOutConfirmState;
        if ((Boolean) signOutConfirm.getValue()) {
            Boolean off = Boolean.FALSE;
            signOutConfirm.setValue(off);
            // These three holders are whatever the caller passed. AssistantScreen passes the
            // models-expanded flag, the reasoning-expanded flag and accountEnabled, so the field
            // names do not match their roles there.
            defaultAssistantState.setValue(off);
            accessibilityState.setValue(off);
            notificationState.setValue(off);
            repository.setIntegrationEnabled(false);
            // onSignedOut runs last, after every flag is cleared and integration is switched off.
            onSignedOut.b();
        } else {
            signOutConfirm.setValue(Boolean.TRUE);
        }
        return S4.p_2.a;
    }
}
