// Stand-in for a library's default-value holder under a made-up name the app's files use.
package defaults;

public final class Defaults {
    public static final Object FIRST = new Object();
    public static final Object SECOND = new Object();

    private Defaults() {
    }
}
