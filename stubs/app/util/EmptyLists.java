// Stand-in for kotlin.collections.EmptyList under the made-up name app.util.EmptyLists; EMPTY is its INSTANCE.
package app.util;

public final class EmptyLists {
    public static final java.util.List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
