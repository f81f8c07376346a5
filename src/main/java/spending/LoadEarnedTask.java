/*
 * A SpendQueryTask whose query is the repository's credit total between the start and end strings.
 * Its copy rebuilds the task around a new continuation, keeping the repository, dates and target,
 * so every copy asks the same question of the same place.
 */
package spending;

import app.backup3.Repository;
import app.settings.SpendQueryTask;

import kotlin.coroutines.Continuation;

/** The budget snapshot's money made in the period (its credit total), into the earned state. */
public final class LoadEarnedTask extends SpendQueryTask {
    public final String start;
    public final String end;

    public LoadEarnedTask(Repository repository, String start, String end, runtime.Flow earnedState, W4.c_2 continuation) {
        super(repository, (M.b0_2) earnedState, continuation);
        this.start = start;
        this.end = end;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        return new LoadEarnedTask(repository, start, end, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        return repository.creditTotal(start, end, continuation);
    }
}
