/*
 * Predicate over BudgetItem that is true when the item's id equals the target's id. Both mode
 * values run the same comparison, so mode has no effect on the result.
 */
package app.settings;

import app.model.BudgetItem;

public final class ItemIdMatcher implements g5.c_2 {
    public final int mode;
    public final BudgetItem target;

    public ItemIdMatcher(BudgetItem target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object k(Object input) {
        int mode = this.mode;
        BudgetItem item = (BudgetItem) input;
        switch (mode) {
            case 0: {
                h5.i.e(item, "it");
                long targetId = target.id;
                // Example: with target id 42, an item with id 42 gives true and one with id 43
                // gives false.
                return item.id == targetId;
            }
            default: {
                h5.i.e(item, "it");
                long targetId = target.id;
                return item.id == targetId;
            }
        }
    }
}
