/*
 * Computes the text for a spent-today label: it sums usage recorded by TypedHolder between today's
 * local midnight and sinceMillis, then formats that total as hours and minutes. a copies the
 * instance with a new continuation, j runs that copy's p, and p does the work and returns the
 * formatted string.
 */
package app.main;

import S4.p_2;

import usage.DailyUsage;
import app.usage.tracker.TypedHolder;

import android.content.Context;

import com.quatedor.ftw.R;

import java.util.Calendar;
import java.util.Iterator;

import app.concurrency.x_2;

public final class SpentTodayLabelCoroutine extends Y4.i implements g5.e_2 {
    public final AppDrawerViewModel viewModel;
    public final long sinceMillis;

    public SpentTodayLabelCoroutine(AppDrawerViewModel appDrawerViewModel, long sinceMillis, W4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = appDrawerViewModel;
        this.sinceMillis = sinceMillis;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // Each call builds a fresh instance with the same view model and sinceMillis, so every run
        // starts from its own state.
        return new SpentTodayLabelCoroutine(this.viewModel, this.sinceMillis, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        x_2 coroutineScope = (x_2) scope;
        return ((SpentTodayLabelCoroutine) a((W4.c_2) continuation, coroutineScope)).p(p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        AppDrawerViewModel appDrawerViewModel = this.viewModel;
        Context appContext = appDrawerViewModel.getAppContext();
        h5.i.d(appContext, "access$getAppContext(...)");
        TypedHolder tracker = new TypedHolder(appContext);
        Calendar calendar = Calendar.getInstance();
        // Fields 11 to 14 (hour of day, minute, second, millisecond) are zeroed to reach today's
        // local midnight, which is the start of the queried window.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // The raw query is aggregated first, and the usageMillis of each resulting DailyUsage
        // entry is added into total; an empty result leaves total at 0.
        Iterator iterator = tracker.aggregateUsage(tracker.queryUsage(calendar.getTimeInMillis(), this.sinceMillis)).iterator();
        long total = 0L;
        while (iterator.hasNext()) {
            total += ((DailyUsage) iterator.next()).usageMillis;
        }
        Context appContext2 = appDrawerViewModel.getAppContext();
        h5.i.d(appContext2, "access$getAppContext(...)");
        return getFormattedSpentToday(appContext2, total);
    }

    /**
     * Division truncates at each step. For 3,725,000 ms: 3725 s, 62 min, 1 h, 2 remaining min, so
     * spent_hours_min gets "1" and "2". For 45,000 ms the minutes are 0 and "<1m" is returned.
     * Exactly 0 gives "0m".
     */
    private static final String getFormattedSpentToday(Context context, long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long remainingMinutes = minutes % 60;
        if (millis == 0) {
            return "0m";
        }
        if (hours > 0) {
            String str = context.getString(R.string.spent_hours_min, String.valueOf(hours), String.valueOf(remainingMinutes));
            h5.i.d(str, "getString(...)");
            return str;
        }
        if (minutes > 0) {
            String string = context.getString(R.string.spent_minutes, String.valueOf(minutes));
            h5.i.b(string);
            return string;
        }
        return "<1m";
    }
}
