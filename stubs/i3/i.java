// Stand-in for a small library holder class under the scrambled name the app's files use: its one
// field i_2 holds what the holder keeps (a TextMeasurer's cache, a J5.c_2 LruCache; a cached
// database; a set). Compose's TextLayoutCache is made with a capacity.
package i3;

public final class i {
    public Object i_2;

    public i(int capacity) {
        this.i_2 = new J5.c_2(capacity);
    }
}
