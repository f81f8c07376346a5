/*
 * A date calculation shown as a search result. It holds the expression, its result and a hint
 * string. The constructor joins expression and result into one display line, which label returns.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Date calculation surfaced in search, with its result and a hint. */
public final class DateMath extends SearchItem {
    @NonNull public final String expression;
    @NonNull public final String result;
    @NonNull public final String hint;
    /**
     * Built as expression, then an arrow character, then result. For example, "a" and "b" give "a
     * → b". hint is not part of it.
     */
    public final String display;


    public DateMath(@NonNull String expression, @NonNull String result, @NonNull String hint) {
        this.expression = expression;
        this.result = result;
        this.hint = hint;
        // The arrow is written as a Unicode escape so the source file stays plain ASCII.
        this.display = expression + " \u2192 " + result;
    }

    @NonNull
    @Override
    public String label() {
        return display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateMath)) return false;

        DateMath dateMath = (DateMath) o;

        if (!Intrinsics.areEqual(expression, dateMath.expression)) return false;
        if (!Intrinsics.areEqual(result, dateMath.result)) return false;
        // hint is part of equality even though the label never shows it, so two entries that
        // display the same line can still be unequal.
        return Intrinsics.areEqual(hint, dateMath.hint);
    }

    @Override
    public int hashCode() {
        // This is combined in the same field order as equals, with the 31 multiplier.
        int result1 = expression.hashCode();
        result1 = 31 * result1 + result.hashCode();
        result1 = 31 * result1 + hint.hashCode();
        return result1;
    }

    @NonNull
    @Override
    public String toString() {
        return "DateMath(expression=" + expression + ", result=" + result + ", hint=" + hint + ")";
    }
}
