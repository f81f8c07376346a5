// Stand-in for kotlin.collections.CollectionsKt under the made-up name app.chat.ui.ListUtils (see
// collections.ArrayUtils).
package app.chat.ui;

public final class ListUtils extends collections.ArrayUtils {
    private ListUtils() {
    }
}
