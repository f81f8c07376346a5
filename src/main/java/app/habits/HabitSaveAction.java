/*
 * Reads the current value of each editor state and runs the checks in a fixed order. The first
 * check that fails writes its message into errorState and ends the call with Unit. If every check
 * passes, it builds a HabitDefinition, which keeps the id and order when editing, or gets a random
 * UUID and the list size as its order when new. It then builds the new habit list and launches
 * SaveFtwRootJob on a fresh scope, passing onSaved, the error writer, the context, that list and
 * the habit.
 */
package app.habits;

import app.chat.ui.AppTheme;
import app.concurrency.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;
import collections.CollectionChecks;
import collections.CollectionSizeKt;
import collections.CollectionUtils;
import strings.StringUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

// Validates the editor fields and saves the new or edited habit.
public final class HabitSaveAction implements functions.Callback0 {
    public final runtime.StateHolder daysState;
    public final runtime.StateHolder nameState;
    public final runtime.StateHolder activeState;
    public final runtime.StateHolder errorState;
    public final HabitDefinition existingHabit;
    public final runtime.StateHolder startDateState;
    public final functions.Function0 onSaved;
    public final runtime.StateHolder reminderState;
    public final runtime.StateHolder deadlineState;
    public final Context context;

    public HabitSaveAction(Context context, HabitDefinition existingHabit,
            functions.Function0 onSaved,
            runtime.StateHolder nameState, runtime.StateHolder startDateState, runtime.StateHolder activeState,
            runtime.StateHolder daysState, runtime.StateHolder reminderState,
            runtime.StateHolder deadlineState, runtime.StateHolder errorState) {
        this.context = context;
        this.existingHabit = existingHabit;
        this.onSaved = onSaved;
        this.nameState = nameState;
        this.startDateState = startDateState;
        this.activeState = activeState;
        this.daysState = daysState;
        this.reminderState = reminderState;
        this.deadlineState = deadlineState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        String name = (String) nameState.getValue();
        String startDate = (String) startDateState.getValue();
        boolean active = ((Boolean) activeState.getValue());
        Set days = (Set) daysState.getValue();
        boolean reminderOn = (Boolean) reminderState.getValue();
        String deadline = (String) deadlineState.getValue();

        // Index 2 makes StateUpdater store the given String in errorState, so each message below
        // replaces any earlier error.
        StateUpdater updateError = new StateUpdater(errorState, 2);
        final String trimmedName = StringUtils.trim(name).toString();
        Set allDays = HabitDefinition.ALL_DAYS;

        // The saved name is the trimmed text, so "  Run  " is stored as "Run". A name that is
        // blank after trimming, or longer than 24 characters, is rejected.
        if (StringUtils.isBlank(trimmedName) || trimmedName.length() > 24) {
            updateError.invoke("give the habit a name");
            return kotlin.Unit.INSTANCE;
        }
        // Only the shape is checked here: four digits, two digits and two digits joined by
        // hyphens. Whether the month and day values exist is not checked, and a null value would
        // make Pattern.matches throw.
        if (!Pattern.matches("^\\d{4}-\\d{2}-\\d{2}$", startDate)) {
            updateError.invoke("pick a start date");
            return kotlin.Unit.INSTANCE;
        }
        // Every selected day has to lie in 1..7.
        boolean allInRange = true;
        Iterator it0 = days.iterator();
        while (it0.hasNext()) {
            int d = ((Number) it0.next()).intValue();
            // The check d >= 8 is the same as d > 7. One out-of-range day rejects the whole set,
            // and an empty set is rejected as well.
            if (d < 1 || d >= 8) { allInRange = false; break; }
        }
        if (!allInRange || days.isEmpty()) {
            updateError.invoke("pick at least one day");
            return kotlin.Unit.INSTANCE;
        }

        final HabitsRegistry reg = HabitsRegistry.INSTANCE;
        final List all = HabitsRegistry.getHabitsList();
        boolean collision = false;
        if (!all.isEmpty()) {
            Iterator it = all.iterator();
            while (it.hasNext()) {
                HabitDefinition other = (HabitDefinition) it.next();
                String existingId = existingHabit != null ? existingHabit.id : null;
                // The name match ignores case, so "run" collides with an existing "Run". When
                // editing, the habit's own entry is skipped by id, so it can keep its name or
                // change only its case. For a new habit, existingId is null, equals(null) is
                // false, and every entry is compared.
                if (!other.id.equals(existingId) && other.name.equalsIgnoreCase(trimmedName)) {
                    collision = true;
                    break;
                }
            }
        }
        if (collision) {
            updateError.invoke("a habit named \"" + trimmedName + "\" already exists");
            return kotlin.Unit.INSTANCE;
        }

        // The limit of five active habits is checked only when this habit is being saved as
        // active; an inactive save skips the count.
        if (active) {
            int used = 0;
            if (!all.isEmpty()) {
                Iterator it = all.iterator();
                while (it.hasNext()) {
                    HabitDefinition other = (HabitDefinition) it.next();
                    String existingId = existingHabit != null ? existingHabit.id : null;
                    // The stored copy of the habit being edited is excluded from the count, so
                    // re-saving one of five active habits still passes.
                    if (other.id.equals(existingId)) continue;
                    if (other.enabled) {
                        used++;
                        if (used < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // With four other enabled habits, used is 4 and the save goes ahead, making five. A
            // fifth enabled habit elsewhere blocks it.
            if (used >= 5) {
                updateError.invoke("max 5 active. disable one first.");
                return kotlin.Unit.INSTANCE;
            }
        }

        // A null deadline skips this check. Any other text must pass AppTheme.isValidTime.
        if (deadline != null) {
            if (!AppTheme.isValidTime(deadline)) {
                updateError.invoke("pick a valid deadline time");
                return kotlin.Unit.INSTANCE;
            }
        }

        final String habitId;
        if (existingHabit != null) {
            habitId = existingHabit.id;
        } else {
            habitId = java.util.UUID.randomUUID().toString();
        }
        // A new habit's order is all.size(), which places it after the existing entries: a list of
        // three gives order 3.
        final int nextOrder = existingHabit != null ? existingHabit.order : all.size();

        HabitDefinition updated = new HabitDefinition(
                habitId, trimmedName, startDate, active, nextOrder, days, reminderOn, deadline);

        ArrayList mutated;
        // Editing swaps in the entry whose id matches and keeps the list order;
        // collectionSizeOrDefault only sets the starting capacity. A new habit is appended through
        // CollectionUtils.plus.
        if (existingHabit != null) {
            mutated = new java.util.ArrayList(
                    CollectionSizeKt.collectionSizeOrDefault(all, 10));
            Iterator it = all.iterator();
            while (it.hasNext()) {
                HabitDefinition h = (HabitDefinition) it.next();
                mutated.add(h.id.equals(habitId) ? updated : h);
            }
        } else {
            mutated = CollectionUtils.plus(all, updated);
        }

        // The save itself runs in SaveFtwRootJob on the scope from CoroutineBuilders.newScope.
        // invoke returns Unit without waiting for it.
        CoroutineScope sup = CoroutineBuilders.newScope();
        CoroutineBuilders.launch(
                sup, null, null,
                new SaveFtwRootJob(onSaved, updateError, context,
                                   mutated, updated, null),
                3);
        return kotlin.Unit.INSTANCE;
    }
}
