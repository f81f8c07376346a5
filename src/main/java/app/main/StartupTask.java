/*
 * Runs one of three tasks for MainActivity, chosen by variant. Variant 0 clears the
 * unsaved-changes flag and resets the discard button text. Variant 1 navigates with a mode of
 * "spend" unless the current destination already matches. Any other variant refreshes the view
 * model and schedules background work: exchange rates, spending sync, daily and catch-up backups,
 * reminders and the habits rollover. Each branch reads MainActivity's binding, navController or
 * viewModel, and stops at the h5.i.j call and throw null when that field is unset.
 */
package app.main;

import S2.E_2;
import S2.F_2;

import S4.p_2;

import T2.u_2;

import app.backup.BackupScheduler;
import app.chat.ui.HabitUtils;
import databinding.ActivityMainBinding;
import app.model.AppSettings;
import app.currency.ReminderScheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.lifecycle.a0_2;

import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.backup.BackupWorker;
import com.quatedor.ftw.finance.spents.SpentsSyncWorker;
import com.quatedor.ftw.helper.ExchangeRatesWorker;

import app.concurrency.z_2;

import s2.t_2;
import s2.w_2;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTask implements Runnable {
    public final int variant;
    public final MainActivity activity;

    public StartupTask(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        int variant = this.variant;
        final MainActivity mainActivity = this.activity;
        switch (variant) {
            case 0:
                // hasChanges is written before the binding check, so it is cleared even when the
                // binding is unset and the branch throws.
                mainActivity.hasChanges = false;
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding != null) {
                    activityMainBinding.discardButton.setText("Discard");
                    return;
                } else {
                    h5.i.j("binding");
                    throw null;
                }
            case 1:
                int initialState = MainActivity.$stable;
                try {
                    w_2 navController = mainActivity.navController;
                    if (navController == null) {
                        h5.i.j("navController");
                        throw null;
                    }
                    t_2 currentEntry = navController.b.f();
                    // A null current entry counts as not being on the target, so c and b both run.
                    // When the destination id already equals the target, neither is called and the
                    // outcome is still p_2.a.
                    if (currentEntry == null || currentEntry.j_2.a != 2131296670) {
                        w_2 navController2 = mainActivity.navController;
                        if (navController2 == null) {
                            h5.i.j("navController");
                            throw null;
                        }
                        navController2.c(2131296498, false);
                        w_2 navController3 = mainActivity.navController;
                        if (navController3 == null) {
                            h5.i.j("navController");
                            throw null;
                        }
                        navController3.b(2131296670, T2.w_2.d(new S4.h_2("mode", "spend")));
                    }
                    obj = p_2.a;
                } catch (Throwable th) {
                    // Any throwable from the navigation calls is caught and wrapped by T1.j.g
                    // instead of propagating.
                    obj = T1.j.g(th);
                }
                // S4.k_2.a applied to the stored outcome decides whether HabitUtils.lastAlarmTime
                // is reset to 0.
                if (S4.k_2.a(obj) != null) {
                    HabitUtils.lastAlarmTime = 0L;
                }
                return;
            default:
                int initialState2 = MainActivity.$stable;
                // Read before any refresh or scheduling, so HabitsRolloverCoroutine at the end
                // receives the time this task started.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                final AppDrawerViewModel appDrawerViewModel = mainActivity.viewModel;
                if (appDrawerViewModel == null) {
                    h5.i.j("viewModel");
                    throw null;
                }
                appDrawerViewModel.refresh();
                AppDrawerViewModel appDrawerViewModel2 = mainActivity.viewModel;
                if (appDrawerViewModel2 == null) {
                    h5.i.j("viewModel");
                    throw null;
                }
                AppSettings appSettings = appDrawerViewModel2.prefs;
                h5.i.e(appSettings, "prefs");
                long lastRatesUpdate = appSettings.preferences.getLong(appSettings.lastRatesUpdateKey, 0L);
                // Exchange rates are scheduled unless they were already updated today.
                boolean needsRatesRefresh;
                // A stored 0, the default when the key is missing, always leads to scheduling.
                // Otherwise the day of year (field 6) and the year (field 1) must both match to
                // skip: an update at 23:50 yesterday compared with 00:10 today differs in day of
                // year, so it schedules again.
                if (lastRatesUpdate == 0) {
                    needsRatesRefresh = true;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(lastRatesUpdate);
                    needsRatesRefresh = (calendar.get(6) == calendar2.get(6) && calendar.get(1) == calendar2.get(1)) ? false : true;
                }
                if (needsRatesRefresh) {
                    Object defaultRequest = c3.e_2.b;
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    c3.e_2 networkRequest = new c3.e_2(null);
                    Set triggers = T4.o_2.D0(linkedHashSet);
                    S2.d_2 constraints = new S2.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
                    // First run at the next 06:00, then every 24 hours.
                    Calendar now = Calendar.getInstance();
                    Calendar nextRun = Calendar.getInstance();
                    nextRun.set(11, 6);
                    nextRun.set(12, 0);
                    nextRun.set(13, 0);
                    nextRun.set(14, 0);
                    // At 07:30, today's 06:00 is already past, so one day is added and the delay
                    // is 22.5 hours; at 05:00 it stays today and the delay is 1 hour.
                    if (nextRun.before(now)) {
                        nextRun.add(6, 1);
                    }
                    long initialDelay = nextRun.getTimeInMillis() - now.getTimeInMillis();
                    E_2 requestBuilder = (E_2) new E_2(ExchangeRatesWorker.class, 24L, TimeUnit.HOURS).e(initialDelay, TimeUnit.MILLISECONDS);
                    // The constraints built above are assigned to the builder's c before a()
                    // produces the request.
                    requestBuilder.c.j_2 = constraints;
                    F_2 workRequest = (F_2) requestBuilder.a();
                    Context appContext = appDrawerViewModel2.getAppContext();
                    h5.i.d(appContext, "<get-appContext>(...)");
                    // Handed to u_2.f(appContext).e under a fixed name, and only on days the check
                    // above asked for it.
                    u_2.f(appContext).e("EXCHANGE_RATES_WORKER_NAME", workRequest);
                }
                AppDrawerViewModel appDrawerViewModel3 = mainActivity.viewModel;
                if (appDrawerViewModel3 == null) {
                    h5.i.j("viewModel");
                    throw null;
                }
                // Unlike the rates request, this one is built on every run, with a 6-hour period,
                // d(15, MINUTES) and no constraints assigned.
                F_2 workRequest2 = (F_2) ((E_2) new E_2(SpentsSyncWorker.class, 6L, TimeUnit.HOURS).d(15L, TimeUnit.MINUTES)).a();
                Context appContext2 = appDrawerViewModel3.getAppContext();
                h5.i.d(appContext2, "<get-appContext>(...)");
                u_2.f(appContext2).e("SPENTS_SYNC_WORKER_NAME", workRequest2);
                final AppDrawerViewModel appDrawerViewModel4 = mainActivity.viewModel;
                if (appDrawerViewModel4 == null) {
                    h5.i.j("viewModel");
                    throw null;
                }
                AtomicBoolean atomicBoolean = BackupWorker.running;
                Context appContext3 = appDrawerViewModel4.getAppContext();
                h5.i.d(appContext3, "<get-appContext>(...)");
                // The daily backup is scheduled whatever the account and enabled settings; the
                // checks below only decide the catch-up.
                BackupScheduler.scheduleDailyBackup(appContext3);
                Context appContext4 = appDrawerViewModel4.getAppContext();
                h5.i.d(appContext4, "<get-appContext>(...)");
                T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                // Backup settings are read from the "com.example.ftw" preferences file in private
                // mode (0). A null email becomes an empty string, so i0 never receives null.
                SharedPreferences sharedPreferences = appContext4.getSharedPreferences("com.example.ftw", 0);
                h5.i.d(sharedPreferences, "getSharedPreferences(...)");
                String string = sharedPreferences.getString("DRIVE_ACCOUNT_EMAIL", "");
                if (string == null) {
                    string = "";
                }
                // Catch up on a missed daily backup once it is 03:00 or later.
                if (!p5.j.i0(string) && sharedPreferences.getBoolean("BACKUP_DAILY_ENABLED", true)) {
                    int lastSuccessDay = sharedPreferences.getInt("BACKUP_LAST_SUCCESS_DAY", 0);
                    Calendar today = Calendar.getInstance();
                    // The success day is encoded as year*1000 + day of year, so day 45 of year Y
                    // is stored as Y*1000+45. A missing key reads 0 and never matches, so the
                    // catch-up runs with delay 0 whenever today has no recorded success and the
                    // hour is 3 or later.
                    if (lastSuccessDay != today.get(6) + (today.get(1) * 1000) && Calendar.getInstance().get(11) >= 3) {
                        BackupScheduler.scheduleCatchUpBackup(appContext4, 0L);
                    }
                }
                // Reminder scheduling and the habits work run on every pass of this branch, after
                // the backup checks.
                ReminderScheduler.scheduleReconciliation(mainActivity);
                ReminderScheduler.scheduleMonthlyReport(mainActivity);
                // d is called with the "habits-rollover" name before the coroutine below is
                // started.
                u_2.f(mainActivity).d("habits-rollover");
                // The coroutine receives the activity and the elapsedRealtime value read at the
                // start, and is handed to z_2.v with the scope from a0_2.g(mainActivity).
                z_2.v(a0_2.g(mainActivity), null, null, new HabitsRolloverCoroutine(mainActivity, elapsedRealtime, null), 3);
                return;
        }
    }
}
