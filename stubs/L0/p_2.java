// Stand-in for Compose's boxed FontStyle (0 Normal, 1 Italic) under the scrambled name the app's
// files use.
package L0;

public final class p_2 {
    public final int value;

    public p_2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && value == ((p_2) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Unknown values print Normal, not Invalid.
        return value == 1 ? "Italic" : "Normal";
    }
}
