// Stand-in for androidx.collection's MutableObjectList under a made-up name the app's files use:
// hands on to one.
package scatter;

import androidx.collection.MutableObjectList;

public class ObjectList {
    public final MutableObjectList<Object> list = new MutableObjectList<>(16);

    public boolean add(Object element) {
        return list.add(element);
    }

    public boolean contains(Object element) {
        return list.contains(element);
    }
}
