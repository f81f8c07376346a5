/*
 * A no-argument action that passes null to k on one of the view model's two action holders:
 * primaryAction for branch 0, secondaryAction for every other value.
 */
package app.habits;

import app.main.AppDrawerViewModel;

public final class DismissCallback implements g5.a_2 {
    /**
     * Any value but 0 selects secondaryAction, so 1 and 5 behave the same.
     */
    public final int branch;
    public final AppDrawerViewModel viewModel;

    public DismissCallback(AppDrawerViewModel appDrawerViewModel, int i) {
        this.branch = i;
        this.viewModel = appDrawerViewModel;
    }

    @Override
    public final Object b() {
        switch (this.branch) {
            case 0:
                this.viewModel.primaryAction.k(null);
                return S4.p_2.a;
            default:
                this.viewModel.secondaryAction.k(null);
                return S4.p_2.a;
        }
    }
}
