// Stand-in for WorkManager's WorkGenerationalId (androidx.work.impl.model) under the scrambled name
// the app's files use; it holds the real id.
package b3;

import androidx.work.impl.model.WorkGenerationalId;

public final class j {
    public final WorkGenerationalId id;

    public j(WorkGenerationalId id) {
        this.id = id;
    }
}
