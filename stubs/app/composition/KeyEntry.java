// Stand-in for Compose's MovableContentStateReference key part (key, objectKey) under a made-up name.
package app.composition;

public class KeyEntry {
    public final Object key;
    public final Object objectKey;

    public KeyEntry(Object key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
