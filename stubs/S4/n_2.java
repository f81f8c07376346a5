// Stand-in for kotlin.Triple under the scrambled name the app's files use: i_2, j and k are first,
// second and third.
package S4;

import java.io.Serializable;
import java.util.Objects;

public final class n_2 implements Serializable {
    public final Object i_2;
    public final Object j;
    public final Object k;

    public n_2(Object first, Object second, Object third) {
        this.i_2 = first;
        this.j = second;
        this.k = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 triple = (n_2) other;
        return Objects.equals(i_2, triple.i_2) && Objects.equals(j, triple.j) && Objects.equals(k, triple.k);
    }

    @Override
    public int hashCode() {
        // Unlike kotlin.Triple's, these hashes are 29791 (31³) higher, because Objects.hash starts
        // from 1.
        return Objects.hash(i_2, j, k);
    }

    @Override
    public String toString() {
        return "(" + i_2 + ", " + j + ", " + k + ")";
    }
}
