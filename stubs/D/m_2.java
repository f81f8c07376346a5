// Stand-in for an R8-merged class of library lambdas under the scrambled name the app's files use;
// the kind picks the lambda: 24 = the key (or content type) lambda of foundation's
// LazyListScope.items(items, key) (index -> selector(items[index])); 25 = the cancellation handler
// of WorkManager's ListenableFuture.awaitWithin(worker) (a WorkerStoppedException stops the worker
// with its reason; the future is cancelled).
package D;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1 {
    private final Object first;
    private final int kind;
    private final Object second;

    public m_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 24:
                return ((Function1) first).invoke(((List) second).get(((Number) argument).intValue()));
            case 25:
                if (argument instanceof WorkerStoppedException) {
                    ((ListenableWorker) first).stop(((WorkerStoppedException) argument).getReason());
                }
                ((ListenableFuture) second).cancel(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
