package app.lambdas;

import android.content.Context;

import app.evvibex.ui.PauseStore;

import com.quatedor.ftw.habits.HabitsDatabase_Impl;

import habitsdata.HabitsDaoImpl;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer selected by kind: 22 creates the habits database's DAO, 24 the paused-app
 * store of the accessibility service.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final Object data;

    public ClickLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 22 builds a PauseStore, so data must then be a Context. For 22 it
        // must be a HabitsDatabase_Impl, or the cast throws.
        switch (this.kind) {
            case 22:
                return new HabitsDaoImpl((HabitsDatabase_Impl) this.data);
            default:
                return new PauseStore((Context) this.data);
        }
    }
}
