/*
 * Coroutine body that runs StartOverlayCoroutineKt.StartOverlayCoroutine on the overlay service,
 * with this instance as its continuation. j builds a fresh instance through a and starts it with
 * S4.p_2.a, and p also returns that value once the call has finished. Label 0 starts the call and
 * label 1 is the resume after a suspension.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantOverlayService;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Launched in the overlay service's scope after the tab is dropped: runs StartOverlayCoroutine on
 * the service, which reloads the installed packages.
 */
public final class StartOverlayCoroutine extends Y4.i implements g5.e_2 {
    public final AssistantOverlayService service;
    public int label;

    public StartOverlayCoroutine(AssistantOverlayService service, W4.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new StartOverlayCoroutine(this.service, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((StartOverlayCoroutine) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        // Only labels 0 and 1 are ever set here, so reaching the default branch means p was called
        // in a state this body never enters.
        switch (this.label) {
            case 0:
                T1.j.y(result);
                this.label = 1;
                if (StartOverlayCoroutineKt.StartOverlayCoroutine(this.service, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            // Resumed after the call suspended. The incoming result is only passed to T1.j.y
            // before the common return.
            case 1:
                T1.j.y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
