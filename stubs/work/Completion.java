// Stand-in for a WorkManager suspend step (a WorkerWrapper coroutine lambda) under a made-up name:
// resume runs the step on the given continuation.
package work;

import kotlin.coroutines.Continuation;

public abstract class Completion {
    protected abstract Object run(Continuation continuation);

    public static Object resume(Completion completion, Continuation continuation) {
        return completion.run(continuation);
    }
}
