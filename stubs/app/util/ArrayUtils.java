// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// app.util.ArrayUtils (see collections.ArrayUtils).
package app.util;

public final class ArrayUtils extends collections.ArrayUtils {
    private ArrayUtils() {
    }
}
