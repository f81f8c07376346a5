package work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Adds the tags of a work spec to the given list, then returns a second lookup for the same spec.
 */
public final class CollectTagsCallable implements java.util.concurrent.Callable {
    public final WorkProcessor processor;
    public final ArrayList tags;
    public final String workSpecId;

    public CollectTagsCallable(WorkProcessor processor, ArrayList tags, String workSpecId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = processor.database;

        // The caller's tags list is filled as a side effect. Read it only after call() has
        // returned, because the list is not synchronized.
        ArrayList tagsList = new ArrayList(database.workTagDao().getTagsForWorkSpecId(workSpecId));
        tags.addAll(tagsList);

        return database.workSpecDao().getWorkSpec(workSpecId);
    }
}
