/*
 * Refreshes the home screen each time the owner reaches ON_RESUME and ignores every other event.
 * In order, it passes a progress reset job to r5.z_2.v, refreshes the view model, applies the
 * status bar setting, rebuilds the glance items, and either starts a stats job or clears time
 * spent. It then passes the habit sync and check jobs, may pick the daily tip, and passes the
 * habit load job last. The MutableState fields are handed to those jobs directly, so writes here
 * and in the jobs land in the same states.
 */
package app.habits;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.actions.DeviceHelper;
import app.chat.ui.onboardingStrings;
import app.launcher.tips.LauncherTips;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.taskplanner.TaskPlanner;
import s.d_2;
import app.taskplanner.TaskRepository;

public final class HomeResumeObserver implements LifecycleEventObserver {
    public final r5.x_2 ioScope;
    public final AppDrawerViewModel homeViewModel;
    public final AppSettings settings;
    public final Context context;
    public final d_2 repository;
    public final MutableState gestureRadius;
    public final MutableState gestureTimeSpent;
    public final MutableState glanceItems;
    /**
     * Passed to SyncHabitsJob together with showWelcome.
     */
    public final TaskRepository welcome;
    public final MutableState showWelcome;
    /**
     * Passed to HabitCheckJob together with tipReady.
     */
    public final TaskPlanner taskRepository;
    public final MutableState tipReady;
    /**
     * Set to true once a tip is picked; while it stays true, later resumes skip the tip step.
     */
    public final MutableState tipSeenThisLaunch;
    public final MutableState tipIndex;
    public final MutableState showPinned;
    public final MutableState syncedPending;

    public HomeResumeObserver(r5.x_2 ioScope, AppDrawerViewModel homeViewModel, AppSettings settings, Context context,
            d_2 repository, MutableState gestureRadius, MutableState gestureTimeSpent, MutableState glanceItems,
            TaskRepository welcome, MutableState showWelcome, TaskPlanner taskRepository, MutableState tipReady,
            MutableState tipSeenThisLaunch, MutableState tipIndex, MutableState showPinned, MutableState syncedPending) {
        this.ioScope = ioScope;
        this.homeViewModel = homeViewModel;
        this.settings = settings;
        this.context = context;
        this.repository = repository;
        this.gestureRadius = gestureRadius;
        this.gestureTimeSpent = gestureTimeSpent;
        this.glanceItems = glanceItems;
        this.welcome = welcome;
        this.showWelcome = showWelcome;
        this.taskRepository = taskRepository;
        this.tipReady = tipReady;
        this.tipSeenThisLaunch = tipSeenThisLaunch;
        this.tipIndex = tipIndex;
        this.showPinned = showPinned;
        this.syncedPending = syncedPending;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            ProgressResetJob resetJob = new ProgressResetJob(repository, null);
            r5.x_2 ioScope = this.ioScope;
            r5.z_2.v(ioScope, null, null, resetJob, 3);
            homeViewModel.refresh();
            AppSettings settings = this.settings;
            boolean showStatusBar = settings.showStatusBar();
            Context context = this.context;
            if (showStatusBar) {
                Activity activity;
                // Only an Activity has a window to change; with any other Context the status bar
                // is left alone.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // WindowInsetsController exists from API 30, and a null controller leaves the
                    // bar as it is; older releases fall back to system UI visibility flags on the
                    // decor view.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                        if (insetsController != null) {
                            insetsController.show(WindowInsets.Type.statusBars());
                        }
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                    }
                }
            } else {
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // Mirrors the show path but hides the bar, with a different legacy flag value
                    // below API 30.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                        if (insetsController != null) {
                            insetsController.hide(WindowInsets.Type.statusBars());
                        }
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(2052);
                    }
                }
            }
            MutableState gestureRadius = this.gestureRadius;
            // Glance items are rebuilt from the radius and time-spent values as they stand now,
            // before the stats job below can change them; that job also receives glanceItems.
            double radius = ((Number) gestureRadius.getValue()).doubleValue();
            MutableState gestureTimeSpent = this.gestureTimeSpent;
            ArrayList nextGlanceItems = DeviceHelper.buildGlanceItems(context, radius, (Long) gestureTimeSpent.getValue());
            MutableState glanceItems = this.glanceItems;
            glanceItems.setValue(nextGlanceItems);
            String timeEnabledKey = settings.timeEnabledKey;
            SharedPreferences preferences = settings.preferences;
            // With time tracking off, which is the default when the key is absent, time spent is
            // cleared only after the glance items were built, so this resume's list still used the
            // previous value.
            if (!preferences.getBoolean(timeEnabledKey, false)) {
                gestureTimeSpent.setValue(null);
            } else {
                r5.z_2.v(ioScope, null, null, new StatsLoaderJob(context, gestureTimeSpent, gestureRadius, glanceItems, null), 3);
            }
            r5.z_2.v(ioScope, null, null, new SyncHabitsJob(welcome, showWelcome, null), 3);
            r5.z_2.v(ioScope, null, null, new HabitCheckJob(taskRepository, tipReady, null), 3);
            MutableState tipSeenThisLaunch = this.tipSeenThisLaunch;
            // tipSeenThisLaunch is checked first, then tipsEnabledKey, which counts as on when
            // missing.
            if (!(Boolean) tipSeenThisLaunch.getValue() && preferences.getBoolean(settings.tipsEnabledKey, true)) {
                Calendar calendar = Calendar.getInstance();
                int nowHour = calendar.get(11);
                // A tip is offered at most once per day, between 06:00 and 20:00.
                if (6 <= nowHour && nowHour < 20) {
                    int year = calendar.get(1);
                    int dayOfYear = calendar.get(6);
                    String tipYearKey = settings.tipYearKey;
                    int storedYear = preferences.getInt(tipYearKey, 0);
                    String tipDayKey = settings.tipDayKey;
                    // The stored defaults 0 and -1 never match a real year and day of year, so a
                    // first run always qualifies; a match on both means today's tip was already
                    // recorded.
                    if (storedYear != year || preferences.getInt(tipDayKey, -1) != dayOfYear) {
                        List tips = LauncherTips.tips;
                        // With no tips nothing is recorded, so the whole check repeats on the next
                        // resume.
                        if (!tips.isEmpty()) {
                            Calendar today = Calendar.getInstance();
                            // Today's year and day are stored before the index is chosen, which
                            // marks the day as used.
                            int currentYear = today.get(1);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt(tipYearKey, currentYear).apply();
                            editor.apply();
                            int currentDay = today.get(6);
                            androidx.health.platform.client.proto.Y_2.x(preferences.edit(), tipDayKey, currentDay);
                            // clampInt gets 0 and tips.size() - 1 as bounds, so with 5 tips a
                            // stored 7 becomes 4 and a negative value becomes 0.
                            Integer picked = onboardingStrings.clampInt(preferences.getInt(settings.tipIndexKey, 0), 0, tips.size() - 1);
                            tipIndex.setValue(picked);
                            tipSeenThisLaunch.setValue(Boolean.TRUE);
                        }
                    }
                }
            }
            // The habit load job is passed last, after the tip step, with showPinned and
            // syncedPending.
            r5.z_2.v(ioScope, null, null, new HabitLoadJob(context, showPinned, syncedPending, null), 3);
        }
    }
}
