// Stand-in for kotlin.collections.CollectionsKt under the made-up name app.util.CollectionUtils
// (see collections.CollectionUtils).
package app.util;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }

    public static float[] toFloatArray(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }
}
