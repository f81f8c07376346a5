package app.settings;

import app.backup3.FileStateEntity;
import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/**
 * The earliest week the spents store holds (the smallest weekStart of its file states, null when
 * empty), into the state that tells the spending screen whether an earlier period has data.
 */
public final class QueryAllTransactionsTask extends SpendQueryTask {
    public QueryAllTransactionsTask(Repository repository, runtime.MutableValue earliestState, W4.c_2 continuation) {
        super(repository, (M.b0_2) earliestState, continuation);
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        return new QueryAllTransactionsTask(repository, (runtime.MutableValue) target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        return repository.getAll(continuation);
    }

    /**
     * An empty store gives null, meaning no earlier period has data.
     */
    @Override
    public Object toState(Object result) {
        String earliest = null;
        for (FileStateEntity state : (Iterable<FileStateEntity>) result) {
            // compareTo is lexicographic, so the earliest week is the smallest weekStart string.
            if (earliest == null || state.weekStart.compareTo(earliest) < 0) {
                earliest = state.weekStart;
            }
        }
        return earliest;
    }
}
