/*
 * Immutable record of one check-in for a habit on a date-key string, with a type, a creation
 * timestamp and an optional note. equals, hashCode and toString all use these five fields.
 */
package app.habits2;

import D.i0_2;

import androidx.health.platform.client.proto.Y_2;

public final class HabitCheckInEntity {
    public final String habitId;
    public final String date;
    public final long createdAt;
    public final String type;

    /**
     * The argument order differs from the field order: createdAt comes first and note comes last.
     */
    public HabitCheckInEntity(long createdAt, String habitId, String date, String type, String note) {

        super();
        h5.i.e(habitId, "habitId");
        h5.i.e(date, "date");
        h5.i.e(type, "type");
        this.habitId = habitId;
        this.date = date;
        this.type = type;
        this.createdAt = createdAt;
        this.note = note;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof HabitCheckInEntity)) {
            return false;
        }
        HabitCheckInEntity rhs = (HabitCheckInEntity) other;
        return h5.i.a(this.habitId, rhs.habitId) && h5.i.a(this.date, rhs.date) && h5.i.a(this.type, rhs.type) && this.createdAt == rhs.createdAt && h5.i.a(this.note, rhs.note);
    }

    public final int hashCode() {
        // habitId.hashCode() is called directly, so hashCode needs a non-null habitId.
        int result = Y_2.f(i0_2.d(i0_2.d(this.habitId.hashCode() * 31, 31, this.date), 31, this.type), 31, this.createdAt);
        String str = this.note;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Y_2.p(new StringBuilder("HabitCheckInEntity(habitId=").append(this.habitId).append(", date=").append(this.date)
                .append(", type=").append(this.type).append(", createdAt=").append(this.createdAt).append(", note="), this.note, ")");
    }

    /**
     * This is the only field that hashCode checks for null; a null note adds 0 to the hash.
     */
    public final String note;
}
