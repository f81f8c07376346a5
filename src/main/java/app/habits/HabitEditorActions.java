package app.habits;

import android.content.Context;

import app.habits2.HabitDefinition;

import java.text.SimpleDateFormat;

/**
 * The habit editor's buttons, as ActionDispatcher runs them: with a scope, the delete (removes
 * the habit, cancels its reminder, then onDone); with a date format, the start date's picker.
 */
public final class HabitEditorActions implements functions.Callback0 {
    public final ActionDispatcher action;

    /**
     * The arguments go through untyped. The case index decides how ActionDispatcher reads them.
     */
    public HabitEditorActions(Object scope, Object onDone, Object habit, Object context, int caseIndex) {
        this.action = new ActionDispatcher(scope, onDone, habit, context, caseIndex);
    }

    /**
     * The picker variant takes no case index. Passing a date format selects the start date picker.
     */
    public HabitEditorActions(Context context, SimpleDateFormat format, HabitDefinition habit, runtime.MutableValue startDate) {
        this.action = new ActionDispatcher(context, format, habit, startDate);
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }
}
