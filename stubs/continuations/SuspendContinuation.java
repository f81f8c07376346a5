// Stand-in for kotlin.coroutines.Continuation under the made-up name
// continuations.SuspendContinuation.
package continuations;

public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
