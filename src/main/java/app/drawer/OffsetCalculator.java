/*
 * Maps an Integer to a sixth of its product with amount; variants 0 and 2 keep the sign, and any
 * other variant negates it. Division truncates toward zero: amount 10 and input 1 give 1 for
 * variant 0 and -1 for variant 1. Large products overflow int before dividing.
 */
package app.drawer;

import kotlin.jvm.functions.Function1;

public final class OffsetCalculator implements Function1 {
    public final int variant;
    public final int amount;

    public OffsetCalculator(int amount, int variant) {
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int intValue = ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                return Integer.valueOf((intValue * this.amount) / 6);
            case 1:
                return Integer.valueOf((-this.amount * intValue) / 6);
            case 2:
                return Integer.valueOf((intValue * this.amount) / 6);
            default:
                return Integer.valueOf((-this.amount * intValue) / 6);
        }
    }
}
