// Stand-in for androidx.collection.MutableObjectList (its backing array and size read directly,
// add) under a made-up name the app's files use; the same shape as vector.NodeVector.
package vector;

public class ObjectList extends NodeVector {
    public ObjectList() {
        super(new Object[16]);
    }
}
