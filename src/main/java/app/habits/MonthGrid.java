/*
 * Value holder for one month grid: a title, a leadingBlanks count and a days list. Equality, hash
 * code and string form are all built from these three fields.
 */
package app.habits;

import java.util.ArrayList;

public final class MonthGrid {
    public final ArrayList days;
    public final int leadingBlanks;
    public final String title;

    public MonthGrid(int leadingBlanks, String title, ArrayList days) {
        this.title = title;
        this.leadingBlanks = leadingBlanks;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        // title must be non-null, because both equals and hashCode call methods on it. days is
        // compared with ArrayList.equals, which checks elements pairwise in order.
        if (this != obj) {
            if (obj instanceof MonthGrid) {
                MonthGrid monthGrid = (MonthGrid) obj;
                if (this.title.equals(monthGrid.title) && leadingBlanks == monthGrid.leadingBlanks
                        && days.equals(monthGrid.days)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the three fields compared in equals.
        return days.hashCode() + s.j.a(leadingBlanks, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MonthGrid(title=" + title + ", leadingBlanks=" + leadingBlanks + ", days=" + days + ")";
    }
}
