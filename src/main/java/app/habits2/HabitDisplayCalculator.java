/*
 * Turns a habit's definition and its check-in records into the counts and flags shown for it, and
 * builds the app-wide habits database once. computeDisplayState looks for a tap today, uses
 * earliestTapDate to start its counting window, walks scheduled weekdays one day at a time with
 * HabitDateUtils, and then counts tapped records inside that window. All date comparisons are
 * plain string comparisons of yyyy-MM-dd keys.
 */
package app.habits2;

import T1.G_2;

import android.content.Context;

import com.quatedor.ftw.habits.HabitsDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import z2.E_2;

public final class HabitDisplayCalculator {
    public static final HabitDisplayCalculator INSTANCE = new HabitDisplayCalculator();

    public HabitDisplayCalculator() {

    }

    /**
     * Counts tapped scheduled days and scheduled days since the first tap, and today's tap state.
     */
    public static HabitDisplayState computeDisplayState(HabitDefinition habit, List checkIns, String today) {

        h5.i.e(habit, "habit");
        h5.i.e(checkIns, "checkIns");
        h5.i.e(today, "today");
        Set<Integer> daysOfWeek = habit.daysOfWeek;
        // Stored as 0 or 1 so it can be added straight to the day count below.
        int isScheduledToday = HabitDateUtils.isScheduledOn(today, daysOfWeek) ? 1 : 0;
        boolean isDoneToday = false;
        if (!checkIns.isEmpty()) {
            Iterator iterator = checkIns.iterator();
            while (iterator.hasNext()) {
                HabitCheckInEntity checkIn = (HabitCheckInEntity) iterator.next();
                // Only records of type "tapped" count; no other type marks today as done.
                if (h5.i.a(checkIn.date, today) && h5.i.a(checkIn.type, "tapped")) {
                    isDoneToday = true;
                    break;
                }
            }
        }
        boolean canTapToday = !isDoneToday && isScheduledToday != 0 && today.compareTo(habit.startDate) >= 0;
        String firstTapDate = earliestTapDate(checkIns);
        if (firstTapDate == null) {
            // With no taps, both counts are zero and isDoneToday is false, since a tap today would
            // also be a first tap.
            return new HabitDisplayState(0, 0, false, canTapToday);
        }
        int scheduledDays = 0;
        if (today.compareTo(firstTapDate) > 0 && !daysOfWeek.isEmpty()) {
            // Counts scheduled days from the first tap up to, but not including, today, one
            // addDays step at a time. The cost grows with the number of days since the first tap.
            for (String currentDate = firstTapDate; currentDate.compareTo(today) < 0; currentDate = HabitDateUtils.addDays(currentDate, 1)) {
                if (daysOfWeek.contains(HabitDateUtils.dayOfWeek(currentDate))) {
                    scheduledDays++;
                }
            }
        }

        // Example: days {1,3,5}, first tap on a Monday, today the following Monday. The loop
        // counts Monday, Wednesday and Friday, giving 3, and today adds 1, so elapsedDays is 4.
        // Taps on that first Monday, that Friday and today give doneDays 3.
        int elapsedDays = scheduledDays + isScheduledToday;
        int doneDays = 0;
        if (!checkIns.isEmpty()) {
            for (Object element : checkIns) {
                HabitCheckInEntity checkIn = (HabitCheckInEntity) element;
                if (h5.i.a(checkIn.type, "tapped")) {
                    String date = checkIn.date;
                    // Each tapped record dated from the first tap through today on a scheduled
                    // weekday adds one. So two taps with the same date add two.
                    if (date.compareTo(firstTapDate) >= 0 && date.compareTo(today) <= 0) {
                        // This check is true only if the counter overflows past Integer.MAX_VALUE.
                        if (HabitDateUtils.isScheduledOn(date, daysOfWeek) && ++doneDays < 0) {
                            T4.p_2.O();
                            throw null;
                        }
                    }
                }
            }
        }
        return new HabitDisplayState(doneDays, elapsedDays, isDoneToday, canTapToday);
    }

    /**
     * Returns the smallest date among "tapped" records by string order, or null when there are
     * none. On equal dates the first one found is kept.
     */
    public static String earliestTapDate(List checkIns) {
        h5.i.e(checkIns, "checkIns");
        ArrayList arrayList = new ArrayList();
        Iterator iterator = checkIns.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            HabitCheckInEntity checkIn = (HabitCheckInEntity) element;
            if (h5.i.a(checkIn.type, "tapped")) {
                arrayList.add(element);
            }
        }
        Iterator tapped = arrayList.iterator();
        if (!tapped.hasNext()) {
            return null;
        }
        String earliest = ((HabitCheckInEntity) tapped.next()).date;
        while (tapped.hasNext()) {
            String date = ((HabitCheckInEntity) tapped.next()).date;
            if (earliest.compareTo(date) > 0) {
                earliest = date;
            }
        }
        return earliest;
    }

    public HabitsDatabase getDatabase(Context context2) {
        h5.i.e(context2, "context");
        HabitsDatabase currentInstance = HabitsDatabase.instance;
        if (currentInstance == null) {
            HabitsDatabase created;
            // instance is read again under the lock, so a thread that waited here reuses a
            // database another thread just built instead of building a second one.
            synchronized (this) {
                created = HabitsDatabase.instance;
                if (created == null) {
                    // Only the application context reaches the builder, never context2 itself.
                    Context applicationContext = context2.getApplicationContext();
                    h5.i.d(applicationContext, "getApplicationContext(...)");
                    z2.C_2 builder = G_2.s(applicationContext, HabitsDatabase.class, "habits.db");
                    builder.a(HabitsDatabase.MIGRATION_1_2, HabitsDatabase.MIGRATION_2_3);
                    E_2 database = builder.b();
                    HabitsDatabase.instance = (HabitsDatabase) database;
                    created = (HabitsDatabase) database;
                }
            }
            return created;
        }
        return currentInstance;
    }
}
