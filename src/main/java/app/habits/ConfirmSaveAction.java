/*
 * A no-argument action whose behaviour is picked by branch. Branch 0 writes true under the
 * settings' confirm key, then may call onDone. Any other branch stores the state's string as the
 * custom text, marks settings changed and always calls onDone.
 */
package app.habits;

import app.model.AppSettings;

public final class ConfirmSaveAction implements g5.a_2 {
    public final int branch;
    public final g5.a_2 onDone;
    public final AppSettings prefs;
    public final M.b0_2 state;

    public ConfirmSaveAction(AppSettings appSettings, g5.a_2 function0, M.b0_2 flow, int i) {
        this.branch = i;
        this.prefs = appSettings;
        this.onDone = function0;
        this.state = flow;
    }

    @Override
    public final Object b() {
        int i = this.branch;
        M.b0_2 flow = this.state;
        switch (i) {
            case 0:
                AppSettings appSettings = this.prefs;
                androidx.health.platform.client.proto.Y_2.z(appSettings.preferences.edit(), appSettings.confirmKey, true);
                // The state value is compared with Boolean.TRUE through h5.i.a, and onDone runs
                // only when they differ.
                if (!h5.i.a((Boolean) flow.getValue(), Boolean.TRUE)) {
                    this.onDone.b();
                }
                return S4.p_2.a;
            default:
                String str2 = (String) flow.getValue();
                AppSettings appSettings2 = this.prefs;
                appSettings2.setCustomText(str2);
                appSettings2.setSettingsChanged(true);
                this.onDone.b();
                return S4.p_2.a;
        }
    }
}
