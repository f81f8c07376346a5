/*
 * Hosts the activity_settings layout. attachBaseContext first applies the stored TEXT_SIZE_SCALE
 * as the font scale, and onCreate passes the stored APP_THEME to n_2.l; both values come from the
 * "com.example.ftw" preferences.
 */
package com.quatedor.ftw.ui;

import T4.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import com.quatedor.ftw.R;

import h.h_2;
import h.n_2;

import h5.Intrinsics;

import app.actions.DeviceHelper;

public final class SettingsActivity extends h_2 {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.e(context, "context");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.ftw", 0);
        Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
        // An unset scale falls back to 1.0; a stored 0.85 shrinks all text to 85%.
        configuration.fontScale = sharedPreferences.getFloat("TEXT_SIZE_SCALE", 1.0f);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.ftw", 0);
        Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
        // APP_THEME, or 2 when unset, is passed to n_2.l before super.onCreate, so this happens
        // ahead of any view creation.
        n_2.l(sharedPreferences.getInt("APP_THEME", 2));
        super.onCreate(bundle);
        // DeviceHelper.setUpActivity runs before setContentView, so it acts on the activity before
        // the settings layout is inflated.
        DeviceHelper.setUpActivity(this);
        setContentView(R.layout.activity_settings);
    }
}
