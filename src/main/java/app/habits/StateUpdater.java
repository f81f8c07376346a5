/*
 * The index decides how the received value is written into the captured StateHolder. Most cases
 * null-check the value and store it unchanged, while cases 3, 17 and 18 cut text to a maximum
 * length and case 14 drops edits that are too long. Case 4 toggles a day in a set, case 7
 * registers a listener with HabitsRegistry inside a DisposableEffect, and the default stores a
 * SettingsValue. Each case casts to its own type, so the index must match the kind of value
 * passed, or a ClassCastException follows.
 */
package app.habits;

import app.chat.stream.DisposableEffectResult;
import app.drawer.BooleanToggleAction;
import app.habits2.HabitsRegistry;
import app.settings.SettingsValue;
import collections.SetUtils;
import strings.StringUtils;

import java.util.Collection;
import java.util.Set;

// Writes the received value into the captured state; the index selects the conversion.
public final class StateUpdater implements functions.Function1, g5.c_2 {
    public final int index;
    public final runtime.StateHolder stateHolder;

    public StateUpdater(runtime.StateHolder stateHolder, int index) {
        this.index = index;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        runtime.StateHolder holder = stateHolder;
        switch (index) {
            case 0:
                String name = (String) value;
                // checkNotNullParameter throws when it is given null, so the String and text-field
                // cases never store null.
                checks.Intrinsics.checkNotNullParameter(name, "it");
                holder.setValue(name);
                return unit;

            case 1:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            case 2:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            case 3:
                // Keep at most 24 characters.
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                // StringUtils.take cuts longer input instead of rejecting it: a pasted
                // 30-character name keeps only its first 24 characters.
                holder.setValue(StringUtils.take((String) value, 24));
                return unit;

            case 4:
                // Toggle the day; a change that would leave no day selected is dropped.
                Integer day = (Integer) value;
                Set current = (Set) holder.getValue();
                Collection updated;
                // For example, {1, 3} toggled with 3 gives {1}, and {1, 3} toggled with 5 gives
                // {1, 3, 5}. {3} toggled with 3 would give an empty set, so the state stays {3}.
                if (current.contains(day)) {
                    updated = SetUtils.minus((Set) holder.getValue(), day);
                } else {
                    updated = SetUtils.plus((Set) holder.getValue(), day);
                }
                if (!updated.isEmpty()) {
                    holder.setValue(updated);
                }
                return unit;

            case 5:
                // The Boolean cases 5, 6, 8 and 15 store the value without a null check.
                Boolean enabled = (Boolean) value;
                holder.setValue(enabled);
                return unit;

            case 6:
                Boolean reminder = (Boolean) value;
                holder.setValue(reminder);
                return unit;

            case 7:
                checks.Intrinsics.checkNotNullParameter(
                        (runtime.DisposableEffectScope) value,
                        "$this$DisposableEffect");
                // The listener is built from the same holder with index 3 and is added to the
                // shared HabitsRegistry.listeners list. The DisposableEffectResult returned as the
                // effect's result is given that same listener.
                final BooleanToggleAction listener = new BooleanToggleAction(holder, 3);
                HabitsRegistry.listeners.add(listener);
                return new DisposableEffectResult(3, listener);

            case 8:
                Boolean deleteDialog = (Boolean) value;
                holder.setValue(deleteDialog);
                return unit;

            case 9:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            case 10:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            case 11:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            case 12:
                checks.Intrinsics.checkNotNullParameter((uitext.TextLayoutData) value, "it");
                float baseSize = HabitMetrics.baseSize;
                holder.setValue((uitext.TextLayoutData) value);
                return unit;

            case 13:
                checks.Intrinsics.checkNotNullParameter((textinput.TextFieldValue) value, "it");
                holder.setValue((textinput.TextFieldValue) value);
                return unit;

            case 14:
                // Edits longer than 30 characters are ignored.
                checks.Intrinsics.checkNotNullParameter((textinput.TextFieldValue) value, "it");
                // The length is checked on the new value's text. A 31-character edit leaves the
                // previous value in place, so the field stops growing at 30 characters instead of
                // being cut.
                if (((textinput.TextFieldValue) value).annotatedString.text.length() <= 30) {
                    holder.setValue((textinput.TextFieldValue) value);
                }
                return unit;

            case 15:
                Boolean aiFlow = (Boolean) value;
                holder.setValue(aiFlow);
                return unit;

            case 16:
                checks.Intrinsics.checkNotNullParameter((textinput.TextFieldValue) value, "it");
                holder.setValue((textinput.TextFieldValue) value);
                return unit;

            case 17:
                // Keep at most 40 characters.
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                // For example, a 45-character string is stored as its first 40 characters.
                holder.setValue(StringUtils.take((String) value, 40));
                return unit;

            case 18:
                // Keep at most 500 characters.
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                // This works like case 17: a 600-character string keeps its first 500 characters.
                holder.setValue(StringUtils.take((String) value, 500));
                return unit;

            case 19:
                checks.Intrinsics.checkNotNullParameter((String) value, "it");
                holder.setValue((String) value);
                return unit;

            default:
                // Any index above 19, or any negative index, lands here and expects a
                // SettingsValue.
                checks.Intrinsics.checkNotNullParameter((SettingsValue) value, "it");
                holder.setValue((SettingsValue) value);
                return unit;
        }
    }

    /** invoke under the scrambled Function1 name. */
    @Override
    public Object k(Object value) {
        return invoke(value);
    }
}
