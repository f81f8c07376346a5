// Stand-in for androidx.concurrent's await() cancellation handler under a made-up name the app's
// files use: a cancelled waiter cancels the future (the kind argument is the merged lambda's case).
package handlers;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelFutureHandler implements Function1<Throwable, Unit> {
    private final Future future;

    public CancelFutureHandler(int kind, Future future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
