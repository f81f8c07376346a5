// Stand-in for Compose's TextDecoration (a mask: 1 Underline, 2 LineThrough) under the scrambled
// name the app's files use: c Underline, d LineThrough.
package R0;

public final class h_2 {
    public static final h_2 c = new h_2(1);
    public static final h_2 d = new h_2(2);

    public final int mask;

    public h_2(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && mask == ((h_2) other).mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        // Masks 0 and 3 print as numbers here, unlike Compose's names.
        return mask == 1 ? "TextDecoration.Underline" : mask == 2 ? "TextDecoration.LineThrough" : "TextDecoration(" + mask + ")";
    }
}
