/*
 * Handles permission results for the fragment, with the kind code choosing which one. Kind 0
 * reloads contacts when access is granted, and any other kind completes or abandons a call stored
 * in pendingCallNumber.
 */
package app.drawer;

import app.actions.DeviceHelper;

import com.quatedor.ftw.ui.AppDrawerFragment;

public final class PermissionResultCallback implements e.b_2 {
    public final int kind;
    public final AppDrawerFragment fragment;

    public PermissionResultCallback(AppDrawerFragment appDrawerFragment, int i) {
        this.kind = i;
        this.fragment = appDrawerFragment;
    }

    @Override
    public final void h(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                h5.i.e(bool, "isGranted");
                if (bool.booleanValue()) {
                    // DeviceHelper.items is set to null before loadContacts runs; a denial leaves
                    // both untouched.
                    DeviceHelper.items = null;
                    this.fragment.loadContacts();
                    break;
                }
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                h5.i.e(bool2, "isGranted");
                AppDrawerFragment appDrawerFragment = this.fragment;
                String str = appDrawerFragment.pendingCallNumber;
                // With no pending number the result is ignored. Otherwise the number is cleared
                // after either dialing or the toast, so each stored number is handled once.
                if (str != null) {
                    if (bool2.booleanValue()) {
                        appDrawerFragment.dialNumber(str);
                    } else {
                        DeviceHelper.showToast(appDrawerFragment.K(), "Call permission denied");
                    }
                    appDrawerFragment.pendingCallNumber = null;
                    break;
                }
                break;
        }
    }
}
