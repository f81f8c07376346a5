/*
 * Advances a saved selection to the next of a list of options, writes that index through the
 * settings' preferences editor under selectionKey via Y_2.x, then sets a Boolean state to false.
 * Variant 0 does only that; every other variant first calls setActive(false) on the settings.
 */
package app.habits;

import kotlin.Unit;
import app.model.AppSettings;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CycleSelectionAction implements Function0 {
    public final int $variant;
    public final AppSettings $target;
    public final int $count;
    public final List $options;
    public final M.b0_2 $selectedState;

    public CycleSelectionAction(AppSettings appSettings, int i, List list, M.b0_2 state, int i2) {
        this.$variant = i2;
        this.$target = appSettings;
        this.$count = i;
        this.$options = list;
        this.$selectedState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                // With 4 options and $count 3 the next index is 0; an empty options list throws
                // ArithmeticException before the write, though in the other variant only after
                // setActive(false) has already run.
                int next = (this.$count + 1) % this.$options.size();
                androidx.health.platform.client.proto.Y_2.x(this.$target.preferences.edit(), this.$target.selectionKey, next);
                this.$selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.$target.setActive(false);
                int next = (this.$count + 1) % this.$options.size();
                androidx.health.platform.client.proto.Y_2.x(this.$target.preferences.edit(), this.$target.selectionKey, next);
                this.$selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
