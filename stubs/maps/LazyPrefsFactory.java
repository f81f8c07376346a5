// Stand-in for androidx.collection.SimpleArrayMap under the made-up name maps.LazyPrefsFactory.
package maps;

public class LazyPrefsFactory extends androidx.collection.SimpleArrayMap {
    public LazyPrefsFactory(int capacity) {
        super(capacity);
    }
}
