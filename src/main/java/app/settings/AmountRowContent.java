/*
 * Renders one budget amount row by passing the stored item, amount and both actions to
 * AmountFormat.AmountRow, along with the first argument cast to M.p_2.
 */
package app.settings;

import app.chat.ui.AmountFormat;
import app.model.BudgetItem;

public final class AmountRowContent implements g5.e_2 {
    public final BudgetItem item;
    public final double amount;
    public final g5.a_2 primaryAction;
    public final g5.a_2 secondaryAction;

    public AmountRowContent(BudgetItem item, double amount, g5.a_2 primaryAction, g5.a_2 secondaryAction, int i) {
        this.item = item;
        this.amount = amount;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int in the second argument is unboxed and then dropped; this call always passes
        // M.d_2.Y(1) in its place.
        AmountFormat.AmountRow(this.item, this.amount, this.primaryAction, this.secondaryAction, (M.p_2) obj, M.d_2.Y(1));
        return S4.p_2.a;
    }
}
