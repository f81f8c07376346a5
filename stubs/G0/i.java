// Stand-in for Compose's CacheTextLayoutInput (the key of a text layout in a TextMeasurer's cache:
// the layout input) under the scrambled name the app's files use.
package G0;

public final class i {
    public final F_2 input;

    public i(F_2 input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && input.equals(((i) other).input);
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }
}
