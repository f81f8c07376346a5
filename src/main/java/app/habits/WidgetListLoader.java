/*
 * Resumable coroutine body: label records where p stopped. The first run starts loadHabits, and if
 * that suspends, a resume with label 1 continues after it. Either path ends by copying
 * HabitsRegistry's list into habits.
 */
package app.habits;

import android.content.Context;

import app.habits2.HabitsRegistry;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The habit list screen's load (a LaunchedEffect): reads the habits from config.json into the
 * registry, then shows the registry's list.
 */
public final class WidgetListLoader extends Y4.i implements g5.e_2 {
    public final Context context;
    public final M.b0_2 habits;
    /**
     * 0 before the start and 1 once loadHabits has been started. Any other value makes p throw.
     */
    public int label;

    public WidgetListLoader(Context context, M.b0_2 habits, W4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.habits = habits;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new WidgetListLoader(this.context, this.habits, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Runs a fresh copy built by a, so label starts at 0 on every start and this instance is
        // never advanced.
        return ((WidgetListLoader) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                this.label = 1;
                if (HabitsRegistry.INSTANCE.loadHabits(this.context, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when loadHabits completes at once and after a resume, so habits is set only
        // once the registry is loaded.
        this.habits.setValue(HabitsRegistry.getHabitsList());
        return S4.p_2.a;
    }
}
