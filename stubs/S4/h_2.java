// Stand-in for kotlin.Pair under the scrambled name the app's files use: i_2 is first, j second.
package S4;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object i_2;
    public final Object j;

    public h_2(Object first, Object second) {
        this.i_2 = first;
        this.j = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 pair = (h_2) other;
        return Objects.equals(i_2, pair.i_2) && Objects.equals(j, pair.j);
    }

    @Override
    public int hashCode() {
        return (i_2 == null ? 0 : i_2.hashCode()) * 31 + (j == null ? 0 : j.hashCode());
    }

    @Override
    public String toString() {
        return "(" + i_2 + ", " + j + ")";
    }

    /** The value as a kotlin.Pair, for Kotlin functions that take one (a kotlin.Pair stays as it is). */
    public static kotlin.Pair pair(Object value) {
        if (value == null || value instanceof kotlin.Pair) {
            return (kotlin.Pair) value;
        }
        h_2 pair = (h_2) value;
        return new kotlin.Pair(pair.i_2, pair.j);
    }
}
