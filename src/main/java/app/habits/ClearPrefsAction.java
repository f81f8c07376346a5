/*
 * The callback is always told false, and both branches leave the three texts empty. Index 0
 * empties them through the AppSettings setters. Any other index writes empty strings directly into
 * the backing SharedPreferences under each text key.
 */
package app.habits;

import android.content.SharedPreferences;

import androidx.health.platform.client.proto.Y_2;

import app.model.AppSettings;

// Reports 13 (index 0) or 14 (other indices) with false to the callback, then empties three stored texts.
public final class ClearPrefsAction implements functions.Function0 {
    public final int index;
    public final functions.Function2 callback;
    public final AppSettings prefs;

    public ClearPrefsAction(functions.Function2 callback, AppSettings prefs, int index) {
        this.index = index;
        this.callback = callback;
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // The callback runs before any text is cleared, so anything it reads from the
                // settings still holds the old values.
                callback.invoke(Integer.valueOf(13), Boolean.FALSE);
                prefs.setPrimaryText("");
                prefs.setSecondaryText("");
                prefs.setTertiaryText("");
                return kotlin.Unit.INSTANCE;

            default:
                callback.invoke(Integer.valueOf(14), Boolean.FALSE);
                AppSettings s = prefs;
                SharedPreferences prefsAll = s.preferences;
                // Each key is written through its own editor obtained from edit(). The tertiary
                // key is written through the Y_2.y helper, which is given a fresh editor, the key
                // and an empty string.
                SharedPreferences.Editor editor = prefsAll.edit();
                editor.putString(s.primaryTextKey, "").apply();
                editor.apply();
                SharedPreferences.Editor editor2 = prefsAll.edit();
                editor2.putString(s.secondaryTextKey, "").apply();
                editor2.apply();
                Y_2.y(prefsAll.edit(), s.tertiaryTextKey, "");
                return kotlin.Unit.INSTANCE;
        }
    }
}
