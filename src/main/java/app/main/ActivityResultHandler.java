/*
 * Handles results delivered to MainActivity through h, with variant choosing the behaviour.
 * Variant 0 treats the value as a Uri to import through ImportHelper, reports the outcome in a
 * toast and, on success, starts AutoImportCoroutine and clears the pending entry. Any other
 * variant checks the returned value and the default-launcher state, and may open the home settings
 * screen.
 */
package app.main;

import android.content.Context;
import android.net.Uri;

import app.actions.DeviceHelper;
import databinding.ActivityMainBinding;
import app.importing.AutoImportCoroutine;
import app.importing.ImportFailure;
import app.importing.ImportHelper;
import app.importing.ImportResult;
import app.importing.ImportSuccess;

import com.quatedor.ftw.MainActivity;

import e.a_2;
import e.b_2;

import app.concurrency.z_2;

public final class ActivityResultHandler implements b_2 {
    /**
     * Chosen at construction and read only in h: 0 selects the Uri import branch, every other
     * value the launcher check.
     */
    public final int variant;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // e.b_2
    public final void h(Object it) {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) it;
                int initialState = MainActivity.$stable;
                // A null Uri skips the whole branch, including showPendingEntry, so nothing on
                // screen changes.
                if (uri != null) {
                    ImportResult importResult = ImportHelper.importFrom(mainActivity, uri);
                    if (importResult instanceof ImportSuccess) {
                        DeviceHelper.showToast(mainActivity, ImportHelper.successMessage((ImportSuccess) importResult));
                        Context appContext = mainActivity.getApplicationContext();
                        AutoImportCoroutine autoImport = new AutoImportCoroutine(appContext, null);
                        // AutoImportCoroutine is built from the application context, not the
                        // activity, and handed to z_2.v with ImportHelper.scope.
                        z_2.v(ImportHelper.scope, null, null, autoImport, 3);
                        ActivityMainBinding activityMainBinding = mainActivity.binding;
                        if (activityMainBinding == null) {
                            h5.i.j("binding");
                            throw null;
                        }
                        // 8 is View.GONE. The entry card is hidden and pendingItem cleared only
                        // after a successful import, so a failed import keeps the pending entry.
                        activityMainBinding.entryCard.setVisibility(8);
                        mainActivity.pendingItem = null;
                    } else {
                        // ImportResult must be ImportSuccess or ImportFailure; any other subtype
                        // throws B3.c_2 before a toast is shown.
                        if (!(importResult instanceof ImportFailure)) {
                            throw new B3.c_2();
                        }
                        DeviceHelper.showToast(mainActivity, ((ImportFailure) importResult).message);
                    }
                    // Runs after both outcomes, so the entry view reflects whether pendingItem was
                    // just cleared.
                    mainActivity.showPendingEntry();
                    break;
                }
                break;
            default:
                a_2 result = (a_2) it;
                int initialState2 = MainActivity.$stable;
                h5.i.e(result, "result");
                // Nothing happens when i_2 is -1 or the activity is already the default launcher;
                // only otherwise is the home settings screen opened.
                if (result.i_2 == -1 || DeviceHelper.isDefaultLauncher(mainActivity)) {
                    return;
                }
                DeviceHelper.openHomeSettings(mainActivity);
                return;
        }
    }
}
