/*
 * A tap callback whose mode picks one of two effects. Mode 0 adds one to an int state and then
 * calls viewModel.refresh(). Any other mode refreshes first and then sets the state to
 * ScreenDestination.SPENTS.
 */
package app.settings;

import app.main.AppDrawerViewModel;

public final class CounterOrResetAction implements g5.a_2 {
    public final int mode;
    public final AppDrawerViewModel viewModel;
    public final M.b0_2 state;

    public CounterOrResetAction(AppDrawerViewModel viewModel, M.b0_2 state, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                {
                    M.b0_2 counter = this.state;
                    // The state must hold a Number here; for example, 4 becomes 5.
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    viewModel.refresh();
                    return S4.p_2.a;
                }
            default:
                {
                    viewModel.refresh();
                    ScreenDestination destination = ScreenDestination.SPENTS;
                    this.state.setValue(destination);
                    return S4.p_2.a;
                }
        }
    }
}
