/*
 * loads three habit texts into state objects. j casts its first argument, uses a to make a fresh
 * SummaryLoader holding the same context, store and states plus the given second argument, then
 * runs p on that copy and returns S4.p_2.a. p calls T1.j.y first, then writes the summary, streak
 * and detail texts from SummaryText in that order.
 */
package app.habits;

import android.content.Context;

import app.model.AppSettings;

public final class SummaryLoader extends Y4.i implements g5.e_2 {
    public final Context context;
    /**
     * habitStore feeds only buildSummary; the streak and detail texts are built from context
     * alone.
     */
    public final AppSettings habitStore;
    public final M.b0_2 summaryState;
    public final M.b0_2 streakState;
    public final M.b0_2 detailState;

    public SummaryLoader(Context context, AppSettings habitStore, M.b0_2 mutableState, M.b0_2 mutableState2, M.b0_2 mutableState3, W4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.habitStore = habitStore;
        this.summaryState = mutableState;
        this.streakState = mutableState2;
        this.detailState = mutableState3;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        SummaryLoader summaryLoader = new SummaryLoader(this.context, this.habitStore, this.summaryState, this.streakState, this.detailState, continuation);
        return summaryLoader;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        r5.x_2 coroutineScope = (r5.x_2) obj;
        SummaryLoader summaryLoader = (SummaryLoader) a((W4.c_2) obj2, coroutineScope);
        S4.p_2 unit = S4.p_2.a;
        summaryLoader.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        String string = SummaryText.buildSummary(this.context, this.habitStore);
        this.summaryState.setValue(string);
        this.streakState.setValue(SummaryText.buildStreak(this.context));
        this.detailState.setValue(SummaryText.buildDetail(this.context));
        return S4.p_2.a;
    }
}
