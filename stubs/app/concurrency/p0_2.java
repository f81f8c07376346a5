// Stand-in for kotlinx.coroutines.StandaloneCoroutine (the job launch returns) under the scrambled
// name the app's files use: it hands every Job operation on to the real job, and is the one class
// behind the other names the files give that job.
package app.concurrency;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

public class p0_2 implements i0_2, CoroutineHandle, coroutines.StandaloneCoroutine,
        coroutines.LaunchedJob, coroutines.CoroutineJob {
    final Job job;

    public p0_2(Job job) {
        this.job = job;
    }

    static p0_2 of(Job job) {
        return job == null || job instanceof p0_2 ? (p0_2) job : new p0_2(job);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return job.getKey();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Job.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return Job.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Job.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Job.DefaultImpls.plus(this, context);
    }

    @Override
    public Z_2 getParent() {
        // The parent comes back wrapped in a new p0_2 unless it already is one, where the real
        // getParent returns the parent job object itself.
        return of(job.getParent());
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return job.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public boolean start() {
        return job.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public Sequence<Job> getChildren() {
        return job.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return job.attachChild(child);
    }

    @Override
    public Object join(Continuation continuation) {
        return job.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return job.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the real job, which keeps identity equality, a wrapper equals any wrapper of an
        // equal job and the bare job too, though the bare job need not equal the wrapper.
        return other instanceof p0_2 ? job.equals(((p0_2) other).job) : job.equals(other);
    }

    @Override
    public int hashCode() {
        return job.hashCode();
    }

    @Override
    public String toString() {
        return job.toString();
    }

    // The job of a context, as W4.h_2.H() hands it out: a context element seen under the scrambled
    // names, whose key is the W4.g_2 of the real one.
    public static final class View extends p0_2 implements W4.f {
        public View(Job job) {
            super(job);
        }

        @Override
        public W4.g_2 getKey() {
            return W4.g_2.of(job.getKey());
        }
    }
}
