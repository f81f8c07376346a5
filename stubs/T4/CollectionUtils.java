// Stand-in for kotlin.collections.CollectionsKt under the made-up name T4.CollectionUtils (the
// same class as T4.o_2).
package T4;

public final class CollectionUtils extends o_2 {
    private CollectionUtils() {
    }
}
