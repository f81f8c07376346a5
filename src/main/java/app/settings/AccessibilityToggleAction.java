/*
 * Click handler with two behaviours chosen by which constructor built it. The constructor taking
 * the context first sets mode 0: on API 28 and later it either opens the system accessibility
 * settings or raises statusState, and below API 28 it flips a stored accessibility flag. The
 * constructor taking the prefs first sets mode 1: it flips a stored privacy flag, then pushes the
 * new value and a matching status string into the two state holders.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.health.platform.client.proto.ErrorMessages;

import app.model.AppSettings;

import compose.runtime.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityToggleAction implements Function0 {
    public final int mode;
    public final Context context;
    public final AppSettings prefs;
    public final Flow enabledState;
    public final Flow statusState;

    public AccessibilityToggleAction(Context context, AppSettings prefs, Flow enabledState, Flow statusState) {
        this.mode = 0;
        this.context = context;
        this.prefs = prefs;
        this.enabledState = enabledState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        // mode is fixed by the constructor, so one instance always runs the same branch.
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 28) {
                    // enabledState must hold a non-null Boolean, or the cast or the unboxing
                    // throws.
                    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                        this.context.startActivity(intent);
                    } else {
                        this.statusState.setValue(Boolean.TRUE);
                    }
                } else {
                    AppSettings appSettings = this.prefs;
                    String key = appSettings.accessibilityKey;
                    SharedPreferences sharedPreferences = appSettings.prefs;
                    // A missing key reads as false, so the first call on a fresh store writes
                    // true.
                    ErrorMessages.putBoolean(sharedPreferences.edit(), key, !sharedPreferences.getBoolean(key, false));
                }
                return Unit.INSTANCE;
            default:
                AppSettings appSettings2 = this.prefs;
                String key2 = appSettings2.privacyKey;
                SharedPreferences sharedPreferences2 = appSettings2.prefs;
                ErrorMessages.putBoolean(sharedPreferences2.edit(), key2, !sharedPreferences2.getBoolean(key2, false));
                // The key is read again after the write, and that read feeds both enabledState and
                // the choice of status text below.
                this.enabledState.setValue(Boolean.valueOf(sharedPreferences2.getBoolean(key2, false)));
                // Picks one of two string resources, one for each state of the flag.
                int enabledText = sharedPreferences2.getBoolean(key2, false) ? 2131820912 : 2131820908;
                String string = this.context.getString(enabledText);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.statusState.setValue(string);
                return Unit.INSTANCE;
        }
    }

    public AccessibilityToggleAction(AppSettings prefs, Flow enabledState, Context context, Flow statusState) {
        this.mode = 1;
        this.prefs = prefs;
        this.enabledState = enabledState;
        this.context = context;
        this.statusState = statusState;
    }
}
