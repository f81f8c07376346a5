// Stand-in for kotlin.collections.CollectionsKt's listOf(vararg) under the made-up name
// collections.Collections2; the other made-up names of it extend this one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class Collections2 {
    protected Collections2() {
    }

    public static List asList(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
