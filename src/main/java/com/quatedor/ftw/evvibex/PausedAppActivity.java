/*
 * Shows the paused-app screen for the app named by the "package" intent extra, and closes at once
 * when that extra is null or rejected by j.i0. Before any view is built, attachBaseContext scales
 * fonts by the stored TEXT_SIZE_SCALE and onCreate passes the stored APP_THEME to n_2.l, both read
 * from the "com.example.ftw" preferences. Unless launched with from_service true, onCreate stamps
 * a request time for a package that PauseStore reports as NotPaused. It then hands label, store,
 * package, activity and user serial to PausedAppContent.
 */
package com.quatedor.ftw.evvibex;

import app.evvibex.ui.NotPaused;
import app.evvibex.ui.PauseStore;
import app.evvibex.ui.PausedAppContent;

import T4.p_2;

import U.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import c.d_2;

import h.h_2;
import h.n_2;

import h5.Intrinsics;

import p5.j;

public final class PausedAppActivity extends h_2 {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.e(context, "context");
        // The configuration is copied so fontScale can be overridden without changing the
        // context's own resources, and it is applied before super.attachBaseContext.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.ftw", 0);
        Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
        // A missing TEXT_SIZE_SCALE gives 1.0, the unscaled size; a stored 1.3 makes text 30%
        // larger.
        configuration.fontScale = sharedPreferences.getFloat("TEXT_SIZE_SCALE", 1.0f);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.ftw", 0);
        Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
        n_2.l(sharedPreferences.getInt("APP_THEME", 2));
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("package");
        if (stringExtra == null || j.i0(stringExtra)) {
            finish();
            return;
        }
        String stringExtra2 = getIntent().getStringExtra("label");
        if (stringExtra2 == null) {
            // Without a label extra, the package name itself is shown as the label.
            stringExtra2 = stringExtra;
        }
        // -1 marks a missing user serial.
        long longExtra = getIntent().getLongExtra("user_serial", -1L);
        PauseStore pauseStore = new PauseStore(this);
        if (!getIntent().getBooleanExtra("from_service", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only a package that is not paused gets a fresh stamp, so a running pause keeps its
            // timing; for package a.b the key is requested_at:a.b and the value is the current
            // time in milliseconds.
            if (pauseStore.stateFor(stringExtra, currentTimeMillis) instanceof NotPaused) {
                SharedPreferences.Editor editor = pauseStore.prefs.edit();
                editor.putLong("requested_at:".concat(stringExtra), currentTimeMillis);
                editor.apply();
            }
        }
        d_2.a(this, new a_2(398915171, new PausedAppContent(stringExtra2, pauseStore, stringExtra, this, longExtra, 1), true));
    }
}
