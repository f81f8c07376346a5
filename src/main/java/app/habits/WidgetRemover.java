/*
 * Suspend lambda that saves the toggled list. invoke makes a copy through create and runs
 * invokeSuspend on it with Unit. invokeSuspend moves label from 0 to 1 around one
 * HabitsRegistry.updateHabits call and ends with Unit. It returns no value of its own.
 */
package app.habits;

import android.content.Context;

import app.coroutines.SuspendLambda;
import app.habits2.HabitsRegistry;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The habits list's enable toggle (SelectionToggleHandler): saves the list with the toggled habit
 * through HabitsRegistry, whose listeners then refresh what shows the habits.
 */
public final class WidgetRemover extends SuspendLambda implements Function2 {
    public final Context context;
    /**
     * The whole list as the toggle built it, handed unchanged to updateHabits.
     */
    public final List habits;
    public int label;

    public WidgetRemover(Context context, List habits, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.habits = habits;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WidgetRemover(this.context, this.habits, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope goes to create as its value argument, which create does not use.
        return ((WidgetRemover) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // At the start, a failed result throws before anything is saved.
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after a suspension goes to case 1 rather
                // than saving again.
                this.label = 1;
                if (HabitsRegistry.INSTANCE.updateHabits(this.context, this.habits, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume, a failure of updateHabits arrives in result and is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
