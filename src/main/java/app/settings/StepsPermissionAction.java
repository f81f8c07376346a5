/*
 * Click handler for one of four status cards, picked by the ordinal of its StatusCard. Ordinals 0,
 * 1 and 2 flip the daily, weekly and monthly preferences and copy the stored value into the
 * matching state holder, while ordinal 3 handles steps. Turning steps off happens at once. Turning
 * them on first checks availability through HealthConnectHelper, then launches
 * HealthPermissionFlow as a coroutine on healthClient with the prefs and the steps holder.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.health.platform.client.proto.ErrorMessages;

import app.actions.DeviceHelper;
import app.actions.HealthConnectHelper;
import app.concurrency.CoroutineBuilders;
import x5.e_2;
import app.model.AppSettings;

import runtime.Flow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepsPermissionAction implements g5.Function0 {
    public final StatusCard type;
    public final AppSettings prefs;
    public final Context context;
    public final e_2 healthClient;
    public final Flow dailyEnabled;
    public final Flow weeklyEnabled;
    public final Flow monthlyEnabled;
    public final Flow stepsEnabled;

    public StepsPermissionAction(StatusCard type, AppSettings prefs, Context context, e_2 healthClient, Flow dailyEnabled, Flow weeklyEnabled, Flow monthlyEnabled, Flow stepsEnabled) {
        this.type = type;
        this.prefs = prefs;
        this.context = context;
        this.healthClient = healthClient;
        this.dailyEnabled = dailyEnabled;
        this.weeklyEnabled = weeklyEnabled;
        this.monthlyEnabled = monthlyEnabled;
        this.stepsEnabled = stepsEnabled;
    }

    @Override
    public final Object invoke() {
        int ordinal = this.type.ordinal();
        AppSettings appSettings = this.prefs;
        // The nested checks map ordinal 0 to daily, 1 to weekly, 2 to monthly and 3 to steps; any
        // other ordinal throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        Flow flow = this.stepsEnabled;
                        // Disabling needs no permission step, so the setting and the state both go
                        // false at once.
                        if (((Boolean) flow.getValue()).booleanValue()) {
                            appSettings.setStepsEnabled(false);
                            flow.setValue(Boolean.FALSE);
                        } else {
                            HealthConnectHelper healthConnectHelper = HealthConnectHelper.INSTANCE;
                            Context context = this.context;
                            // When unavailable, only a toast is shown and the steps state is left
                            // as it was.
                            if (!HealthConnectHelper.isHealthConnectAvailable(context)) {
                                DeviceHelper.showToast(context, "Install Health Connect to enable steps");
                            } else {
                                // This branch does not change the steps state itself;
                                // HealthPermissionFlow receives the holder and prefs instead.
                                CoroutineBuilders.launch(this.healthClient, null, null, new HealthPermissionFlow(context, appSettings, flow, null), 3);
                            }
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    SharedPreferences sharedPreferences = appSettings.prefs;
                    String key = appSettings.monthlyKey;
                    // These three flags default to true, so a missing key reads as enabled and the
                    // first click stores false.
                    ErrorMessages.putBoolean(sharedPreferences.edit(), key, !sharedPreferences.getBoolean(key, true));
                    // Reads through the local SharedPreferences, where the daily and weekly
                    // branches go through this.prefs again; both point at the same store.
                    this.monthlyEnabled.setValue(Boolean.valueOf(sharedPreferences.getBoolean(appSettings.monthlyKey, true)));
                }
            } else {
                SharedPreferences sharedPreferences2 = appSettings.prefs;
                String key2 = appSettings.weeklyKey;
                ErrorMessages.putBoolean(sharedPreferences2.edit(), key2, !sharedPreferences2.getBoolean(key2, true));
                Flow flow2 = this.weeklyEnabled;
                AppSettings appSettings2 = this.prefs;
                flow2.setValue(Boolean.valueOf(appSettings2.prefs.getBoolean(appSettings2.weeklyKey, true)));
            }
        } else {
            SharedPreferences sharedPreferences3 = appSettings.prefs;
            String key3 = appSettings.dailyKey;
            ErrorMessages.putBoolean(sharedPreferences3.edit(), key3, !sharedPreferences3.getBoolean(key3, true));
            Flow flow3 = this.dailyEnabled;
            AppSettings appSettings3 = this.prefs;
            flow3.setValue(Boolean.valueOf(appSettings3.prefs.getBoolean(appSettings3.dailyKey, true)));
        }
        return Unit.INSTANCE;
    }
}
