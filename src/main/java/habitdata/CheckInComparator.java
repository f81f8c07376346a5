package habitdata;

import app.habits2.HabitCheckInEntity;

import java.util.Comparator;

/**
 * Orders habit check-ins for export, selected by kind; kind 1 sorts by date key, then by creation
 * time, so an unchanged history always comes out in the same order.
 */
public final class CheckInComparator implements Comparator<HabitCheckInEntity> {
    public final int kind;

    public CheckInComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(HabitCheckInEntity first, HabitCheckInEntity second) {
        // Equal dates fall back to createdAt, earlier first.
        int byDate = first.date.compareTo(second.date);
        // Long.compare rather than subtraction, so far-apart createdAt values can't overflow the
        // sign.
        return byDate != 0 ? byDate : Long.compare(first.createdAt, second.createdAt);
    }
}
