package app.state;

import app.habits.ResumeContinuation;

/** The owner of a suspended resume step: ResumeContinuation calls back into it when resumed. */
public interface ResumeHandler {
    /**
     * Called with the continuation that was resumed; the return value goes back to that resume
     * call.
     */
    Object resume(ResumeContinuation continuation);
}
