// Stand-in for kotlin.collections.CollectionsKt's removeLast under the made-up name the app's files
// use.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
