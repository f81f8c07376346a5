// Stand-in for Compose's Recomposer as its frame-clock lambda sees it under a made-up name: stateLock, stateFlow (an app.composition.RecomposeState), closeCause, deriveStateLocked() (the frame continuation to resume, or null).
package app.composition;

public class RecomposeLoop {
    public final Object stateLock = new Object();
    public final u5.N_2 stateFlow = new u5.N_2(RecomposeState.Inactive);
    public Throwable closeCause;

    public app.coroutines.FrameContinuation deriveStateLocked() {
        // This stub always returns null, so no frame is resumed; Compose's Recomposer returns a
        // continuation when work is pending.
        return null;
    }
}
