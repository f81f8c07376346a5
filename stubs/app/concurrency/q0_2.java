// Stand-in for kotlinx.coroutines.CompletableJob (what SupervisorJob() returns) under the
// scrambled name the app's files use.
package app.concurrency;

import kotlinx.coroutines.CompletableJob;

public final class q0_2 extends p0_2 implements CompletableJob {
    public q0_2(CompletableJob job) {
        super(job);
    }

    @Override
    public boolean complete() {
        return ((CompletableJob) job).complete();
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return ((CompletableJob) job).completeExceptionally(exception);
    }
}
