// Stand-in for kotlin.collections.CollectionsKt under the made-up name T4.ArrayUtils (the same
// class as T4.p_2).
package T4;

public final class ArrayUtils extends p_2 {
    private ArrayUtils() {
    }
}
