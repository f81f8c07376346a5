// Stand-in for androidx.collection's ScatterSetWrapper (a ScatterSet seen as a java.util.Set) under the
// scrambled name the app's files use: i the wrapped set.
package O;

import java.util.AbstractSet;
import java.util.Iterator;

public class f extends AbstractSet<Object> {
    public final p.F_2 i;

    public f(p.F_2 set) {
        this.i = set;
    }

    @Override
    public Iterator<Object> iterator() {
        return i.set.iterator();
    }

    @Override
    public int size() {
        return i.set.size();
    }
}
