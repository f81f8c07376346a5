package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the habits when the assistant opens and hands the enabled habits' names, with the app
 * names, aliases and contacts of ContactsSuggestionsJob, to the speech recognizer as biasing strings (EXTRA_BIASING_STRINGS in startListening).
 */
public final class HabitLoader extends Y4.i implements Function2 {
    public final AssistantActivity this$0;
    public int label;

    public HabitLoader(AssistantActivity assistantActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new HabitLoader(this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((HabitLoader) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AssistantActivity activity = this.this$0;
        // Steps run in order: 0 loads the habits, 1 fetches the other names, 2 builds the list. A
        // step that does not suspend falls through to the next.
        if (this.label == 0) {
            this.label = 1;
            if (HabitsRegistry.INSTANCE.loadHabits(activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (this.label == 1) {
            // Beside the habits: the apps, their aliases and the contacts' names.
            this.label = 2;
            // result is reassigned, so the list below comes either from this direct return or from
            // the resume value at label 2.
            result = ContactsSuggestionsJobKt.ContactsSuggestionsJob(activity.getViewModel().toolExecutor, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Habit names come first, then the rest. Duplicates are kept.
        ArrayList names = new ArrayList();
        for (HabitDefinition habit : HabitsRegistry.INSTANCE.getEnabledHabits()) {
            names.add(habit.name);
        }
        // result must be a List here.
        names.addAll((List) result);
        // Replaces the whole list rather than adding to it.
        activity.biasingStrings = names;
        return Unit.INSTANCE;
    }
}
