/*
 * A settings page shown as a search result. It holds the display name and the Intent that opens
 * it. The label is copied from the name at construction. Equality and hash use the name and the
 * Intent, but not the duplicated label.
 */
package app.model;

import android.content.Intent;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * A settings page surfaced in search results.
 *
 * [settingsLabel] is the shown name, [intent] opens the page.
 */
public final class Settings2 extends SearchItem {
    @NonNull public final String settingsLabel;
    @NonNull public final Intent intent;
    /**
     * Always the same string as settingsLabel, so it is left out of equals and hashCode.
     */
    public final String label;

    public Settings2(@NonNull String settingsLabel, @NonNull Intent intent) {
        this.settingsLabel = settingsLabel;
        this.intent = intent;
        label = settingsLabel;
    }

    @NonNull
    @Override
    public String label() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Settings2)) return false;

        Settings2 settings = (Settings2) o;

        if (!Intrinsics.areEqual(settingsLabel, settings.settingsLabel)) return false;
        // The Intent is compared through its own equals, so two entries with the same name match
        // only if their Intent objects compare equal that way.
        return Intrinsics.areEqual(intent, settings.intent);
    }

    @Override
    public int hashCode() {
        // This is combined in the same order as equals, with the 31 multiplier.
        int result = settingsLabel.hashCode();
        result = 31 * result + intent.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Settings(settingsLabel=" + settingsLabel + ", intent=" + intent + ")";
    }
}
