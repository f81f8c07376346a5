/*
 * Immutable result of computeDisplayState: how many scheduled days were tapped, how many scheduled
 * days fall in the counting window, whether today is tapped, and whether a tap is still allowed
 * today.
 */
package app.habits2;

import androidx.health.platform.client.proto.Y_2;

public final class HabitDisplayState {
    public final boolean canTapToday;
    public final boolean isDoneToday;
    public final int doneDays;
    public final int elapsedDays;

    /**
     * The arguments are, in order, doneDays, elapsedDays, isDoneToday and canTapToday.
     */
    public HabitDisplayState(int i, int i2, boolean z, boolean z2) {

        this.doneDays = i;
        this.elapsedDays = i2;
        this.isDoneToday = z;
        this.canTapToday = z2;
    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof HabitDisplayState)) {
            return false;
        }
        HabitDisplayState other = (HabitDisplayState) o;
        return this.doneDays == other.doneDays && this.elapsedDays == other.elapsedDays && this.isDoneToday == other.isDoneToday && this.canTapToday == other.canTapToday;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields with a factor of 31, in constructor order. These are the same
        // fields that equals compares.
        int result = Integer.hashCode(this.doneDays) * 31;
        int withDone = Y_2.g(s.j.a(this.elapsedDays, result, 31), 31, this.isDoneToday);
        return Boolean.hashCode(this.canTapToday) + withDone;
    }

    public final String toString() {
        return "HabitDisplayState(doneDays=" + this.doneDays + ", elapsedDays=" + this.elapsedDays + ", isDoneToday=" + this.isDoneToday + ", canTapToday=" + this.canTapToday + ")";
    }
}
