/*
 * For a non-null key that passes p5.j.Z with '.', bumps AppIndex.timestamp by one before notifying
 * AppIndex listeners, so listeners see the new value.
 */
package app.actions;

import android.content.SharedPreferences;

public final class PackagePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        if (key != null && p5.j.Z(key, '.')) {
            AppIndex.timestamp.updateAndGet(new Incrementer(2));
            AppIndex.notifyListeners();
        }
    }
}
