/*
 * Zero-argument action that writes one fixed kind of value into a single MutableState, picked by
 * variant, and always returns Unit.INSTANCE. Variants 0, 4, 10 and 17 store FALSE. Variants 1, 6,
 * 7, 8, 9, 11, 21 and 24 store TRUE. Variants 2 and 5 store null, and variant 3 stores the list
 * from HabitsRegistry.getHabitsList(). Every other variant, including negatives and anything above
 * 28, flips the current Boolean. b() forwards to invoke, so both entry points behave identically.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

import app.habits2.HabitsRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0, g5.a_2 {
    /**
     * Fixed at construction, so one instance always performs the same write on every invoke.
     */
    public final int variant;
    /**
     * The only state touched; its contents must suit the variant's write, and toggle variants need
     * a Boolean already in it.
     */
    public final MutableState state;

    public BooleanToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            // Stores null, so any toggle variant that later reads this same state will fail when
            // unboxing.
            case 2:
                state.setValue(null);
                return unit;
            // Reads the list at call time, so each invoke publishes whatever the registry holds
            // then, not a snapshot taken at construction.
            case 3:
                HabitsRegistry registry = HabitsRegistry.INSTANCE;
                state.setValue(HabitsRegistry.getHabitsList());
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            // Toggle: requires the state to hold a non-null Boolean; null throws
            // NullPointerException on unboxing and another type throws ClassCastException.
            // Example: TRUE becomes FALSE, and a second invoke brings it back to TRUE.
            case 12:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 13:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 14:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 15:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 16:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 19:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 20:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 23:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 26:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 27:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 28:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            // Unlisted variant numbers fall through to the toggle rather than failing, so an
            // unexpected value still runs as a flip.
            default:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
        }
    }

    /** invoke under the scrambled Function0 name. */
    @Override
    public final Object b() {
        return invoke();
    }
}
