/*
 * Settings screen shown in a ComposeView and backed by two view models: an AppDrawerViewModel
 * built from SettingsFragmentProvider indices 0, 2 and 1, and a ChatSetupViewModel whose lookups
 * all share one ownerLazy made from provider index 3. Creating the view builds AppSettings into
 * prefs and refreshes the drawer model. B refreshes the settings model. w sets
 * PENDING_MESSAGE_CHECK to true in the "com.example.ftw" preferences. A launcher registered in the
 * constructor is kept in permissionLauncher, with its results going to ResultHandler.
 */
package com.quatedor.ftw.ui;

import app.viewmodels.CreationExtrasLookup;

import app.dispatch.DispatchLambda;

import app.filter.ResultHandler;

import G0.q_2;

import H1.K_2;
import H1.p_2;
import H1.v_2;

import app.drawer.SettingsContent;
import app.drawer.SettingsFragmentProvider;
import app.drawer.ViewModelStoreLookup;

import S4.e_2;
import S4.f;

import T1.i;

import U.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.health.platform.client.proto.Y_2;

import app.chat.ChatSetupViewModel;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;

import h5.d_2;
import h5.Intrinsics;
import h5.Reflection;

import y0.ComposeView;
import y0.o0_2;

public final class SettingsFragment extends v_2 {
    public final q_2 mainViewModel;
    public final p_2 permissionLauncher;
    /**
     * Set in v each time the view is built, so it is null before the first view exists.
     */
    public AppSettings prefs;
    public final q_2 settingsViewModel;

    public SettingsFragment() {
        d_2 kClassA = Reflection.a(AppDrawerViewModel.class);
        SettingsFragmentProvider settingsFragmentProvider = new SettingsFragmentProvider(this, 0);
        SettingsFragmentProvider settingsFragmentProvider2 = new SettingsFragmentProvider(this, 2);
        SettingsFragmentProvider settingsFragmentProvider3 = new SettingsFragmentProvider(this, 1);
        this.mainViewModel = new q_2(kClassA, settingsFragmentProvider, settingsFragmentProvider2, settingsFragmentProvider3);
        SettingsFragmentProvider settingsFragmentProvider4 = new SettingsFragmentProvider(this, 3);
        // ownerLazy is built once with f.NONE, and the same instance feeds all three lookups of
        // the settings view model.
        e_2 ownerLazy = i.h(f.NONE, new DispatchLambda(13, settingsFragmentProvider4));
        this.settingsViewModel = new q_2(Reflection.a(ChatSetupViewModel.class), new ViewModelStoreLookup(ownerLazy, 0), new CreationExtrasLookup(this, 7, ownerLazy), new ViewModelStoreLookup(ownerLazy, 1));
        // The launcher is registered while the fragment is being constructed, and ResultHandler
        // gets this fragment so it can act on the result.
        this.permissionLauncher = (p_2) I(new K_2(4), new ResultHandler(2, this));
    }

    public final ChatSetupViewModel getSettingsViewModel() {
        return (ChatSetupViewModel) this.settingsViewModel.getValue();
    }

    @Override
    public final void B() {
        this.L = true;
        // Each pass through B refreshes ChatSetupViewModel; the drawer model is refreshed in v
        // instead.
        getSettingsViewModel().refresh();
    }

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        // A fresh AppSettings is made from the current context every time the view is created.
        this.prefs = new AppSettings(K());
        ((AppDrawerViewModel) this.mainViewModel.getValue()).refresh();
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        composeView.setContent(new a_2(248808995, new SettingsContent(this, 1), true));
        return composeView;
    }

    @Override
    public final void w() {
        Context contextRequireContext = K();
        T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("com.example.ftw", 0);
        Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
        // The flag is written through Y_2.z on a new editor, before L is set.
        Y_2.z(sharedPreferences.edit(), "PENDING_MESSAGE_CHECK", true);
        this.L = true;
    }
}
