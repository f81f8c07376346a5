/*
 * Adds one to a boxed Long; every kind, listed or not, does the same, so kind never changes the
 * result. A null input fails on unboxing.
 */
package app.actions;

import java.util.function.UnaryOperator;

public final class Incrementer implements UnaryOperator {
    public final int kind;

    public Incrementer(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        Long value = (Long) obj;
        switch (kind) {
            case 0: {
                return value + 1L;
            }
            case 1: {
                return value + 1L;
            }
        }
        return value + 1L;
    }
}
