// Stand-in for androidx.collection.ArrayMap under the scrambled name the app's files use; it is the
// real map.
package p;

public class e_2 extends androidx.collection.ArrayMap {
    public e_2(int capacity) {
        super(capacity);
    }
}
