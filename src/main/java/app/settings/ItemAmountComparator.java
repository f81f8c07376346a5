package app.settings;

import app.model.BudgetItem;

import java.util.Comparator;

/**
 * Order of the budget items after one is picked in the budget dialog (kind 0): the picked item
 * first, then the others by amount, largest first.
 */
public final class ItemAmountComparator implements Comparator<BudgetItem> {
    public final BudgetItem selected;
    public final int kind;

    public ItemAmountComparator(BudgetItem selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public int compare(BudgetItem a, BudgetItem b) {
        // Items are matched by id, not identity, so any item sharing the picked id sorts first.
        boolean aPicked = a.id == selected.id;
        boolean bPicked = b.id == selected.id;
        if (aPicked != bPicked) {
            return aPicked ? -1 : 1;
        }
        // The arguments are swapped for descending order: an amount of 50 sorts before 20.
        return Double.compare(b.amount, a.amount);
    }
}
