package app.shared;

/** Companion object of one of the app's classes, selected by kind (11 is RankerDatabase's). */
public final class Companions {
    /**
     * Instances differ only in kind, and that value picks the companion.
     */
    public final int kind;

    public Companions(int kind) {
        this.kind = kind;
    }
}
