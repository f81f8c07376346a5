// Stand-in for the continuation Compose's Recomposer resumes for a frame under a made-up name.
package app.coroutines;

public interface FrameContinuation {
}
