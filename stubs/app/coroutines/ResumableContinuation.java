// Stand-in for kotlin.coroutines.Continuation under a made-up name: resumeWith(result).
package app.coroutines;

public interface ResumableContinuation {
    void resumeWith(Object result);
}
