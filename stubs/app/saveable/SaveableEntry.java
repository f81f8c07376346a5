// Stand-in for Compose's SaveableHolder (its saver and value) under a made-up name.
package app.saveable;

public class SaveableEntry {
    public Saver saver;
    public Object value;

    /** A Saver: save(scope, value). */
    public interface Saver {
        Object save(Object scope, Object value);
    }
}
