/*
 * Sorts search candidates by their match score against a fixed key. Kind 0 compares habit
 * definitions by scoring their names; any other kind scores app matches with AppIndex.scoreMatch.
 * In both cases the second item's score is compared against the first's, reversing the order
 * compareValues gives for the scores.
 */
package app.assistant;

import app.actions.AppIndex;
import app.actions.AppIndex.AppMatch;
import app.budget.BudgetSnapshotKt;
import app.habits2.HabitDefinition;
import app.settings2.AppUtilsKt;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public final int kind;
    /**
     * Search key scored against every item; the same key is used for each comparison.
     */
    public final String key;

    public ResultComparator(String str, int kind) {
        this.kind = kind;
        this.key = str;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = this.key;
        switch (this.kind) {
            case 0:
                Comparable str2 = BudgetSnapshotKt.matchScore(str, ((HabitDefinition) obj2).name);
                Comparable str3 = BudgetSnapshotKt.matchScore(str, ((HabitDefinition) obj).name);
                return AppUtilsKt.compareValues(str2, str3);
            default:
                AppMatch match = (AppMatch) obj2;
                AppIndex index = AppIndex.INSTANCE;
                Comparable i = index.scoreMatch(match, str);
                Comparable i2 = index.scoreMatch((AppMatch) obj, str);
                return AppUtilsKt.compareValues(i, i2);
        }
    }
}
