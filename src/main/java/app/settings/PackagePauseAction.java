/*
 * Toggles one package's pause when its row is clicked, writing through PauseStore's
 * SharedPreferences. It then publishes the store's package set to the flow and bumps the refresh
 * counter so readers recompose. For a paused package it either cancels or starts an unpause
 * request; for an unpaused package it adds the package and clears any unpause request.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import runtime.Flow;
import runtime.MutableLongState;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.SetUtils;
import app.model.AppInfo;
import app.evvibex.ui.PauseStore;
import kotlin.jvm.functions.Function0;

public final class PackagePauseAction implements Function0 {
    public final boolean $paused;
    public final PauseStore $store;
    public final AppInfo $appEntry;
    public final Long $pauseUntil;
    public final Flow $pausedPackagesState$delegate;
    public final MutableLongState $refreshCounter$delegate;

    public PackagePauseAction(boolean z, PauseStore pauseStore, AppInfo appInfo, Long l, Flow flow, MutableLongState counter) {
        this.$paused = z;
        this.$store = pauseStore;
        this.$appEntry = appInfo;
        this.$pauseUntil = l;
        this.$pausedPackagesState$delegate = flow;
        this.$refreshCounter$delegate = counter;
    }

    @Override
    public final Object invoke() {
        Long l = this.$pauseUntil;
        AppInfo appInfo = this.$appEntry;
        boolean z = this.$paused;
        String packageName = appInfo.appPackage;
        PauseStore pauseStore = this.$store;
        if (z) {
            // $pauseUntil is non-null when an unpause request exists (PausedAppRow passes its
            // remaining time here), so this click cancels the request by removing its key.
            if (l != null) {
                SharedPreferences.Editor editor = pauseStore.prefs.edit();
                editor.remove(PauseStore.unpauseAtKey(packageName));
                editor.apply();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                pauseStore.applyPendingChanges(currentTimeMillis);
                // The request time is recorded only if the package is still in the set after
                // pending changes are applied.
                if (pauseStore.getPackages().contains(packageName)) {
                    SharedPreferences.Editor editor2 = pauseStore.prefs.edit();
                    editor2.putLong(PauseStore.unpauseAtKey(packageName), currentTimeMillis);
                    editor2.apply();
                }
            }
        } else {
            pauseStore.applyPendingChanges(System.currentTimeMillis());
            // Adding a package that is already in the set leaves it unchanged, since the result is
            // a LinkedHashSet.
            LinkedHashSet packages = SetUtils.plus(pauseStore.getPackages(), packageName);
            SharedPreferences.Editor editor3 = pauseStore.prefs.edit();

            editor3.putStringSet("packages", CollectionUtils.toSet(packages));
            editor3.apply();
            SharedPreferences.Editor editor4 = pauseStore.prefs.edit();

            editor4.remove(PauseStore.unpauseAtKey(packageName));
            editor4.apply();
        }

        this.$pausedPackagesState$delegate.setValue(pauseStore.getPackages());
        // Incrementing the counter changes state that PausedAppRow reads, so rows recompose even
        // when the package set is equal to before.
        this.$refreshCounter$delegate.setLongValue(this.$refreshCounter$delegate.getLongValue() + 1);
        return Unit.INSTANCE;
    }
}
