package app.main;

import com.quatedor.ftw.MainActivity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The startup work the activity launches once its first layout has run (StartupTask): it runs
 * mainStartupCoroutine from the given elapsed-realtime mark, which loads the config, registers
 * the preference listeners, migrates and reschedules the habits, loads the categories and the
 * budget, and shows a due monthly report.
 */
public final class HabitsRolloverCoroutine extends Y4.i implements g5.e_2 {
    public final MainActivity activity;
    public final long startTime;
    /**
     * 0 before the first run and 1 once mainStartupCoroutine has been entered. Any other value
     * makes p throw.
     */
    public int label;

    public HabitsRolloverCoroutine(MainActivity activity, long startTime, W4.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        // Each start gets a fresh instance with label 0, so one launch never shares state with
        // another. obj is not kept.
        return new HabitsRolloverCoroutine(this.activity, this.startTime, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh copy around the given continuation and runs it at once; the scope
        // argument is dropped.
        return ((HabitsRolloverCoroutine) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                // Set before the call so that, if startup suspends, the later resume enters p with
                // label 1 and does not run startup again.
                this.label = 1;
                // The suspended marker is handed up unchanged so the caller waits. Any other
                // result means startup finished without suspending.
                if (MainStartupCoroutineKt.mainStartupCoroutine(this.activity, this.startTime, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                // Reached only when p runs with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
