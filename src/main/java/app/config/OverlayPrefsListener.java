package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Mirrors setting changes to the files in the user's folder. Kind 0 (AppConfigStore.listener)
 * watches the keys config.json holds and rewrites config.json; any other kind
 * (BudgetStore.listener) watches the budget keys and rewrites budget.json. Changes made while a
 * file is being applied to the settings are not mirrored back. Both mirrors wait a moment, so a
 * burst of changes is written once: a newer change cancels the pending write.
 */
public final class OverlayPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final int kind;

    public OverlayPrefsListener(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) {
            return;
        }
        if (kind == 0) {
            if (!AppConfigStore.INSTANCE.isApplying() && AppConfigStore.INSTANCE.getKnownKeys().contains(key)) {
                ConfigMirrors.mirrorConfigSoon(context);
            }
        } else if (!BudgetStore.INSTANCE.getRestoring() && BudgetStore.INSTANCE.getBUDGET_KEYS().contains(key)) {
            ConfigMirrors.mirrorBudgetSoon(context);
        }
    }
}
