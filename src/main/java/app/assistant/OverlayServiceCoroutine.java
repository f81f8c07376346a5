/*
 * One class serves both jobs. kind is fixed at construction and kept by a, and it picks which
 * suspend function p starts on its first pass. label then moves to 1, so the resume after a
 * suspension only finishes the job. A label other than 0 or 1 throws IllegalStateException.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantOverlayService;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The overlay service's jobs in its scope: kind 0 shrinks the tab to the edge after three idle
 * seconds (showMarkerAfterDelay), kind 1 refreshes the package list and stops the service
 * (stopOverlayJob).
 */
public final class OverlayServiceCoroutine extends Y4.i implements g5.e_2 {
    public final AssistantOverlayService service;
    /**
     * 0 selects showMarkerAfterDelay; any other value goes to stopOverlayJob.
     */
    public final int kind;
    public int label;

    public OverlayServiceCoroutine(AssistantOverlayService service, int kind, W4.c_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // The copy keeps service and kind, so the job that runs is the one this instance was made
        // for.
        return new OverlayServiceCoroutine(this.service, this.kind, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((OverlayServiceCoroutine) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                this.label = 1;
                Object step = kind == 0 ? OverlayDelayJobKt.showMarkerAfterDelay(this.service, this)
                        : OverlayStopJobKt.stopOverlayJob(this.service, this);
                if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
