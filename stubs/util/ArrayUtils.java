// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// util.ArrayUtils (see collections.ArrayUtils).
package util;

public final class ArrayUtils extends collections.ArrayUtils {
    private ArrayUtils() {
    }
}
