/*
 * Immutable habit definition: id, name, start date key, enabled flag, sort order, weekday set, a
 * how-it-went flag and an optional doneBy value. copy$default builds altered copies, and equals,
 * hashCode and toString cover all eight fields.
 */
package app.habits2;

import D.i0_2;

import androidx.health.platform.client.proto.Y_2;

import java.util.Set;

public final class HabitDefinition {
    public static final Set<Integer> ALL_DAYS = T4.o_2.D0(new m5.d_2(1, 7, 1));
    public final String id;
    /**
     * HabitDisplayCalculator compares this as a plain string against today's key. That works
     * because zero-padded yyyy-MM-dd keys sort in date order.
     */
    public final String startDate;
    public final boolean askHowItWent;
    public final String name;
    public final String doneBy;
    public final boolean enabled;
    public final int order;
    /**
     * Holds weekday numbers as HabitDateUtils.dayOfWeek returns them. The constructor stores the
     * given set itself, and copy$default passes that same set on, so copies share it.
     */
    public final Set<Integer> daysOfWeek;

    public HabitDefinition(String id, String name, String startDate, boolean enabled, int order, Set<Integer> daysSet, boolean askHowItWent, String doneBy) {

        super();
        h5.i.e(daysSet, "daysOfWeek");
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.enabled = enabled;
        this.order = order;
        this.daysOfWeek = daysSet;
        this.askHowItWent = askHowItWent;
        this.doneBy = doneBy;
    }

    /**
     * Each bit of i2 decides whether the matching argument replaces a field: 1 for id, 4 for
     * startDate, 8 for enabled, 16 for order. With i2 of 16 and i of 5, only order becomes 5.
     * name, daysOfWeek, askHowItWent and doneBy always come from habitDefinition, and bit 2 is
     * never read.
     */
    public static HabitDefinition copy$default(HabitDefinition habitDefinition, String str, String str2, boolean z, int i, int i2) {
        if ((i2 & 1) != 0) {
            str = habitDefinition.id;
        }
        if ((i2 & 4) != 0) {
            str2 = habitDefinition.startDate;
        }
        if ((i2 & 8) != 0) {
            z = habitDefinition.enabled;
        }
        if ((i2 & 16) != 0) {
            i = habitDefinition.order;
        }
        h5.i.e(habitDefinition.daysOfWeek, "daysOfWeek");
        return new HabitDefinition(str, habitDefinition.name, str2, z, i, habitDefinition.daysOfWeek, habitDefinition.askHowItWent, habitDefinition.doneBy);
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof HabitDefinition)) {
            return false;
        }
        HabitDefinition rhs = (HabitDefinition) other;
        return h5.i.a(this.id, rhs.id) && h5.i.a(this.name, rhs.name) && h5.i.a(this.startDate, rhs.startDate) && this.enabled == rhs.enabled && this.order == rhs.order && h5.i.a(this.daysOfWeek, rhs.daysOfWeek) && this.askHowItWent == rhs.askHowItWent && h5.i.a(this.doneBy, rhs.doneBy);
    }

    public final int hashCode() {
        // id.hashCode() is called directly, so hashCode needs a non-null id. A null doneBy adds 0.
        int result = Y_2.g(i0_2.d(i0_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.startDate), 31, this.enabled);
        int withOrder = s.j.a(this.order, result, 31);
        int withDays = Y_2.g((this.daysOfWeek.hashCode() + withOrder) * 31, 31, this.askHowItWent);
        String str = this.doneBy;
        return withDays + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Y_2.p(new StringBuilder("HabitDefinition(id=").append(this.id).append(", name=").append(this.name)
                .append(", startDate=").append(this.startDate).append(", enabled=").append(this.enabled).append(", order=").append(this.order)
                .append(", daysOfWeek=").append(this.daysOfWeek).append(", askHowItWent=").append(this.askHowItWent).append(", doneBy="), this.doneBy, ")");
    }
}
