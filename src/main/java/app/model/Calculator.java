/*
 * A search entry that pairs an expression with an already formatted result. It joins them into one
 * display string in the constructor, and label returns that string.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Math expression surfaced in search, together with its result. */
public final class Calculator extends SearchItem {
    /** The expression as entered. */
    @NonNull public final String expression;
    /** Pre-formatted result string. */
    @NonNull public final String result;
    /**
     * Built once from the two other fields. For example, "2+3" and "5" give "2+3 = 5". Because it
     * can be derived from them, it is not part of equals or hashCode.
     */
    public final String display;

    public Calculator(@NonNull String expression, @NonNull String result) {
        this.expression = expression;
        this.result = result;
        this.display = expression + " = " + result;
    }
    @NonNull
    @Override
    public String label() {
        return this.display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calculator)) return false;

        Calculator that = (Calculator) o;

        if (!Intrinsics.areEqual(expression, that.expression))
            return false;
        // Equality uses only expression and result, in the same order hashCode combines them.
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // The local is called result1 so it does not hide the result field used on the next line.
        int result1 = expression.hashCode();
        result1 = 31 * result1 + result.hashCode();
        return result1;
    }

    @NonNull
    @Override
    public String toString() {
        return "Calculator(expression=" + expression + ", result=" + result + ")";
    }
}
