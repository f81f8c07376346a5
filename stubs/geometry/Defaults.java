// Stand-in for a field of Compose's geometry helpers under a made-up name the app's files use: the
// float packing reads DEFAULT (the holder's class being set up) and does not use its value.
package geometry;

public final class Defaults {
    public static final int DEFAULT = 0;

    private Defaults() {
    }
}
