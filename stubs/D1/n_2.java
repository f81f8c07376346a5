// Stand-in for the work a future adapter runs on its executor (a Runnable that completes the completer
// with the block's result unless the future was cancelled) under the scrambled name the app's files use.
package D1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class n_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final W0.i completer;
    public final kotlin.jvm.functions.Function0 block;

    public n_2(AtomicBoolean cancelled, W0.i completer, kotlin.jvm.functions.Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    public n_2(AtomicBoolean cancelled, W0.i completer, kotlin.jvm.functions.Function0 block, int kind) {
        this(cancelled, completer, block);
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
