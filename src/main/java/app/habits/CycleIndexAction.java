/*
 * When invoked, stores in a shared state the index of the tab after the captured one.
 */
package app.habits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CycleIndexAction implements Function0 {
    public final int $selectedTab;
    public final List $tabs;
    public final M.b0_2 $selectedTabIndexState;

    public CycleIndexAction(int i, List list, M.b0_2 state) {
        this.$selectedTab = i;
        this.$tabs = list;
        this.$selectedTabIndexState = state;
    }

    // Moves to the next tab, wrapping around to the first one.
    @Override
    public final Object invoke() {
        // With 3 tabs and $selectedTab 2, (2 + 1) % 3 gives 0; an empty tab list throws
        // ArithmeticException.
        int i = (this.$selectedTab + 1) % this.$tabs.size();
        this.$selectedTabIndexState.setValue(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
