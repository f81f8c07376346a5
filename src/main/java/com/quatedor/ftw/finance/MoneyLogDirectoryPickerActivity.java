/*
 * Opens a folder picker as soon as the activity is first created and hands the result to
 * ResultHandler. The launcher is obtained in the constructor from a K_2 and that handler.
 */
package com.quatedor.ftw.finance;

import app.filter.ResultHandler;

import H1.K_2;

import android.os.Bundle;
import android.util.Log;

import b.l_2;

import e.h_2;

import app.actions.DeviceHelper;

public final class MoneyLogDirectoryPickerActivity extends l_2 {
    public static final int $stable = 0;
    public final h_2 launcher;

    public MoneyLogDirectoryPickerActivity() {
        h_2 pickerLauncher = (h_2) m(new K_2(2), new ResultHandler(10, this));
        this.launcher = pickerLauncher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so the picker is not launched
        // again.
        if (bundle != null) {
            return;
        }
        try {
            // If launching fails, the error is logged and shown as a toast, and the activity
            // finishes.
            this.launcher.a(null);
        } catch (Exception e) {
            Log.e("FTW-ROOT", "could not launch picker", e);
            DeviceHelper.showToast(this, "Could not open folder picker: " + e.getMessage());
            finish();
        }
    }
}
