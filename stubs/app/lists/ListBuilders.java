// Stand-in for kotlin.collections mutableListOf(a, b) under a made-up name.
package app.lists;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static java.util.List<Object> mutableListOfPair(Object first, Object second) {
        return kotlin.collections.CollectionsKt.mutableListOf(first, second);
    }
}
