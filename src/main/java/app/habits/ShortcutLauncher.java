/*
 * Opens the clock shortcut (mode 0) or the calendar shortcut (any other mode). If the stored value
 * for that shortcut passes p5.j.i0, a system screen is opened by intent. Otherwise an AppInfo is
 * built from the stored values and passed to the view model's launchApp. Both branches read the
 * same AppSettings preferences and catch launch failures, so a missing handler does not crash the
 * click.
 */
package app.habits;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import app.main.AppDrawerViewModel;
import app.model.AppInfo;
import app.model.AppSettings;
import app.actions.DeviceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutLauncher implements Function0 {
    /**
     * 0 selects the clock branch; every other value, not just 1, selects the calendar branch.
     */
    public final int mode;
    public final Context context;
    public final AppSettings settings;
    public final AppDrawerViewModel resultSink;

    public ShortcutLauncher(Context context, AppSettings settings, AppDrawerViewModel resultSink, int mode) {
        this.mode = mode;
        this.context = context;
        this.settings = settings;
        this.resultSink = resultSink;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    AppSettings settings = this.settings;
                    SharedPreferences preferences = settings.prefs;
                    Context context = this.context;
                    // Without a chosen clock app, the system alarms screen is opened.
                    if (p5.j.i0(String.valueOf(preferences.getString(settings.clockKey, "")))) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        try {
                            // If no activity handles the alarms intent, the exception is logged
                            // under TAG and nothing else happens.
                            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS"));
                        } catch (Exception e) {
                            Log.d("TAG", e.toString());
                        }
                    } else {
                        // Uses the value under clockKey and the title under clockTitleKey. The
                        // user handle comes from findUserHandle on the value stored under
                        // clockIconKey.
                        AppInfo appInfo = new AppInfo(
                                "Clock",
                                null,
                                String.valueOf(preferences.getString(settings.clockKey, "")),
                                String.valueOf(
                                        preferences.getString(settings.clockTitleKey, "")),
                                Boolean.FALSE,
                                DeviceHelper.findUserHandle(context, String.valueOf(preferences.getString(settings.clockIconKey, ""))));
                        this.resultSink.launchApp(appInfo, 100);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppSettings settings = this.settings;
                    SharedPreferences preferences = settings.prefs;
                    Context context = this.context;
                    // Without a chosen calendar app, the system calendar is opened.
                    if (p5.j.i0(
                            String.valueOf(preferences.getString(settings.calendarKey, "")))) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        try {
                            // First tries a VIEW intent on the calendar provider URI with a time
                            // path appended. If that throws, it falls back to a MAIN intent with
                            // the APP_CALENDAR category. A second failure only prints its stack
                            // trace.
                            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon()
                                    .appendPath("time");
                            Uri build = builder.build();
                            context.startActivity(new Intent("android.intent.action.VIEW", build));
                        } catch (Exception e) {
                            try {
                                Intent intent = new Intent("android.intent.action.MAIN");
                                intent.addCategory("android.intent.category.APP_CALENDAR");
                                context.startActivity(intent);
                            } catch (Exception fallbackError) {
                                fallbackError.printStackTrace();
                            }
                        }
                    } else {
                        // Mirrors the clock branch with the calendar keys: calendarKey,
                        // calendarTitleKey and calendarIconKey.
                        AppInfo appInfo = new AppInfo(
                                "Calendar",
                                null,
                                String.valueOf(preferences.getString(settings.calendarKey, "")),
                                String.valueOf(
                                        preferences.getString(settings.calendarTitleKey, "")),
                                Boolean.FALSE,
                                DeviceHelper.findUserHandle(context, String.valueOf(preferences.getString(settings.calendarIconKey, ""))));
                        this.resultSink.launchApp(appInfo, 100);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
