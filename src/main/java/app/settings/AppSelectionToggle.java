/*
 * Click handler for an app row. It flips the shared checked state, writes the new value into
 * whichever package set AppSettings uses for the current filter mode, and then calls onChanged. In
 * "selected" mode, checking adds the package and unchecking removes it. In the other mode the edit
 * is reversed, so both sets encode the same on/off choice.
 */
package app.settings;

import android.content.SharedPreferences;

import app.model.AppInfo;
import app.model.AppSettings;

import java.util.Set;
import java.util.TreeSet;

public final class AppSelectionToggle implements g5.a_2 {
    public final AppSettings settings;
    public final AppInfo appInfo;
    public final g5.a_2 onChanged;
    public final M.b0_2 checkedState;

    public AppSelectionToggle(AppSettings settings, AppInfo appInfo, g5.a_2 onChanged, M.b0_2 checkedState) {
        this.settings = settings;
        this.appInfo = appInfo;
        this.onChanged = onChanged;
        this.checkedState = checkedState;
    }

    @Override
    public final Object b() {
        M.b0_2 checkedState = this.checkedState;
        // The state is flipped before it is read back, so checked holds the new value, not the old
        // one.
        checkedState.setValue(!(Boolean) checkedState.getValue());
        String packageName = appInfo.appPackage;
        boolean checked = (Boolean) checkedState.getValue();
        settings.getClass();
        h5.i.e(packageName, "packageName");
        String normalized = p5.j.D0(packageName).toString();
        // For a blank name nothing is written, but the row state stays flipped and onChanged still
        // runs.
        if (!p5.j.i0(normalized)) {
            // In "selected" mode the stored set lists enabled apps, otherwise it lists excluded apps
            boolean isSelectedMode = settings.getAppFilterMode().equals("selected");
            SharedPreferences preferences = settings.preferences;
            if (isSelectedMode) {
                Set packages = T4.o_2.C0(settings.getSelectedPackages());
                if (checked) {
                    // Example: selected set {a, b}; unchecking b stores {a}, while checking c
                    // stores {a, b, c}.
                    packages.add(normalized);
                } else {
                    packages.remove(normalized);
                }
                SharedPreferences.Editor editor = preferences.edit();
                // A TreeSet drops duplicates and orders names naturally. It is written under the
                // key of the set that was read, so each mode only changes its own list.
                TreeSet<String> sorted = new TreeSet<>();
                T4.o_2.v0(packages, sorted);
                editor.putStringSet(settings.selectedPackagesKey, sorted).apply();
                editor.apply();
            } else {
                Set packages = T4.o_2.C0(settings.getExcludedPackages());
                if (checked) {
                    packages.remove(normalized);
                } else {
                    packages.add(normalized);
                }
                SharedPreferences.Editor editor = preferences.edit();
                TreeSet<String> sorted = new TreeSet<>();
                T4.o_2.v0(packages, sorted);
                editor.putStringSet(settings.excludedPackagesKey, sorted).apply();
                editor.apply();
            }
        }
        onChanged.b();
        return S4.p_2.a;
    }
}
