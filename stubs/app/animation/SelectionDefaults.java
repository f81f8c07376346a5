// Stand-in for Compose's default selection-handle animation spec holder under a made-up name.
package app.animation;

public final class SelectionDefaults {
    public static final Object defaultSpec = null;

    private SelectionDefaults() {
    }
}
