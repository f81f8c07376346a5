/*
 * Passes the stored AppInfo to callback when invoked and returns S4.p_2.a; all three $id branches
 * make the same call, so the number has no effect on the outcome.
 */
package app.habits;

import app.model.AppInfo;

public final class UnitCallbackAction implements g5.a_2 {

    public final int $id;
    public final g5.c_2 callback;
    public final AppInfo value;

    public UnitCallbackAction(g5.c_2 function1, AppInfo appInfo, int i) {
        this.$id = i;
        this.callback = function1;
        this.value = appInfo;
    }

    @Override
    public final Object b() {
        switch(this.$id) {
            case 0:
                // The AppInfo is passed as stored, with no check added here.
                this.callback.k(this.value);
                break;
            case 1:
                this.callback.k(this.value);
                break;
            default:
                this.callback.k(this.value);
                break;
        }
        return S4.p_2.a;
    }
}
