/*
 * Runs themeRecreateCoroutine for an activity as a resumable step machine with one suspension
 * point. Label 0 makes the call, and label 1 is the resume after that call suspended.
 */
package app.main;

import com.quatedor.ftw.MainActivity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine MainActivity.onStart launches on its lifecycle scope: it runs
 * themeRecreateCoroutine, which recreates the activity when the resolved theme colour disagrees
 * with the stored theme mode.
 */
public final class ThemeRecreateCoroutine extends Y4.i implements g5.e_2 {
    public final MainActivity activity;
    public int label;

    public ThemeRecreateCoroutine(MainActivity activity, W4.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // Each start gets a fresh instance bound to the new continuation, so no label from an
        // earlier run carries over.
        return new ThemeRecreateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ThemeRecreateCoroutine) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                // Set before the call, so that if it suspends, the resumption enters case 1 rather
                // than calling again.
                this.label = 1;
                if (ThemeRecreateCoroutineKt.themeRecreateCoroutine(this.activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                // Only labels 0 and 1 are handled, and any other value is rejected here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
