// Stand-in for the Compose runtime's empty ThreadMap under a made-up name the app's files use.
package threadlocal;

public final class ThreadMaps {
    public static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
