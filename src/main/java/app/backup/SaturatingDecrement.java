/*
 * Decrements by one but never goes below zero. Every kind value yields the same result, so 3 gives
 * 2, while 0 and -5 both give 0.
 */
package app.backup;

import java.util.function.IntUnaryOperator;

public final class SaturatingDecrement implements IntUnaryOperator {

    public final int kind;

    public SaturatingDecrement(int i2) {
        this.kind = i2;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i2) {
        switch (this.kind) {
            case 0:
                return i2 > 0 ? i2 - 1 : 0;
            case 1:
                return i2 > 0 ? i2 - 1 : 0;
            default:
                return i2 > 0 ? i2 - 1 : 0;
        }
    }
}
