// Stand-in for Compose's MutableVector (a growable array over a backing array) under a made-up name.
package vectors;

public class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }
}
