// Stand-in for kotlin.collections.SetsKt's plus and minus (of one element) under the made-up name
// the app's files use.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
