/*
 * A no-argument action for a numbered slot. With withToast set, it reads the slot's package from
 * settings; it shows a toast if that package is empty and otherwise launches the stored app with
 * code 100. Without it, a slot number and false are passed to onSelected.
 */
package app.habits;

import android.content.Context;
import app.actions.DeviceHelper;
import app.main.AppDrawerViewModel;
import app.model.AppInfo;
import app.model.AppSettings;

public final class SaveActionCallback implements g5.a_2 {
    public final Context context;
    public final int index;
    public final g5.e_2 onSelected;
    public final AppSettings prefs;
    public final AppDrawerViewModel viewModel;
    /**
     * True launches the slot's app; false reports the slot through onSelected.
     */
    public final boolean withToast;

    public SaveActionCallback(boolean z, Context context, AppDrawerViewModel appDrawerViewModel, AppSettings appSettings, int i, g5.e_2 function2) {
        this.withToast = z;
        this.context = context;
        this.viewModel = appDrawerViewModel;
        this.prefs = appSettings;
        this.index = i;
        this.onSelected = function2;
    }

    @Override
    public final Object b() {
        boolean z = this.withToast;
        final int i = this.index;
        final g5.e_2 function2 = this.onSelected;
        final AppSettings appSettings = this.prefs;
        final AppDrawerViewModel appDrawerViewModel = this.viewModel;
        final Context context = this.context;
        if (z) {
            final String b = appSettings.getSlotPackage(i);
            // An empty package string leads only to a toast, and no AppInfo is built.
            if (b.length() == 0) {
                DeviceHelper.showToast(context, context.getString(2131820739));
            } else {
                // The AppInfo takes the slot's label, package, activity and user, with null in its
                // second field and FALSE as its flag. The user handle comes from
                // DeviceHelper.findUserHandle, using the stored user value.
                appDrawerViewModel.launchApp(new AppInfo(appSettings.getSlotLabel(i), null, b, appSettings.getSlotActivity(i), Boolean.FALSE, DeviceHelper.findUserHandle(context, appSettings.getSlotUser(i))), 100);
            }
        } else {
            // slots 2..8 keep their number, anything else falls back to slot 1
            int i2 = 1;
            // For example, index 5 passes 5, while 0, 9 or -1 pass 1.
            if (i == 2) {
                i2 = 2;
            } else if (i == 3) {
                i2 = 3;
            } else if (i == 4) {
                i2 = 4;
            } else if (i == 5) {
                i2 = 5;
            } else if (i == 6) {
                i2 = 6;
            } else if (i == 7) {
                i2 = 7;
            } else if (i == 8) {
                i2 = 8;
            }
            // The second argument is FALSE on this path.
            function2.j(Integer.valueOf(i2), Boolean.FALSE);
        }
        return S4.p_2.a;
    }
}
