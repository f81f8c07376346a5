// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// app.collections.ArrayUtils (see collections.ArrayUtils).
package app.collections;

public final class ArrayUtils extends collections.ArrayUtils {
    private ArrayUtils() {
    }
}
