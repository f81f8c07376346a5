/*
 * Runs the habit editor's save as a two-step coroutine body. invoke builds a fresh copy with
 * create and starts it with Unit. invokeSuspend then hands all captured values to
 * createSaveFtwRootJob and waits for it if it suspends. The job's own result is never passed on;
 * the body always completes with Unit.
 */
package app.habits;

import android.content.Context;

import app.coroutines.SuspendLambda;
import app.habits2.HabitDefinition;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The habit editor's save (HabitSaveAction): createSaveFtwRootJob saves the habits and sets the
 * saved habit's reminder, then calls onSaved, or shows the error when the save failed.
 */
public final class SaveFtwRootJob extends SuspendLambda implements Function2 {
    public final functions.Function0 onSaved;
    public final StateUpdater showError;
    public final Context context;
    /**
     * The habit list passed to the save along with definition, the habit being saved.
     */
    public final ArrayList habits;
    public final HabitDefinition definition;
    /**
     * 0 before the save starts, 1 after it has been started. A resume with any other value throws
     * IllegalStateException.
     */
    public int label;

    public SaveFtwRootJob(functions.Function0 onSaved, StateUpdater showError, Context context, ArrayList habits, HabitDefinition definition, Continuation completion) {
        super(2, completion);
        this.onSaved = onSaved;
        this.showError = showError;
        this.context = context;
        this.habits = habits;
        this.definition = definition;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only the continuation differs from this instance, so the copy starts at label 0 with the
        // same callbacks and data.
        return new SaveFtwRootJob(this.onSaved, this.showError, this.context, this.habits, this.definition, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit stands in for the first result, since there is no earlier step whose value could be
        // passed in.
        return ((SaveFtwRootJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, after a suspension, the resume lands in case 1
                // instead of starting the save a second time.
                this.label = 1;
                if (SaveFtwRootJobKt.createSaveFtwRootJob(this.onSaved, this.showError, this.context, this.habits, this.definition, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume, a failed result is thrown here by throwOnFailure instead of being
                // returned as a value.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Returned on both paths, immediate completion and resume, so callers never see the save
        // job's own value.
        return Unit.INSTANCE;
    }
}
