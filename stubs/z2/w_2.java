// Stand-in for androidx.room.InvalidationTracker's ObserverWrapper under the scrambled name the app's
// files use: a = the observer (its onInvalidated(tables) is a), b = its table ids, c = the table
// names at the same positions, d = the one-name set handed on when it watches a single table.
package z2;

import java.util.Set;

public final class w_2 {
    /** InvalidationTracker.Observer as the wrapper calls it: a = onInvalidated. */
    public interface Observer {
        void a(Set tables);
    }

    public final Observer a;
    public final int[] b;
    public final String[] c;
    public final Set d;

    public w_2(Observer observer, int[] tableIds, String[] tableNames) {
        this.a = observer;
        this.b = tableIds;
        this.c = tableNames;
        this.d = tableNames.length == 0 ? java.util.Collections.emptySet() : java.util.Collections.singleton(tableNames[0]);
    }
}
