// Stand-in for kotlin.collections.toList under the scrambled name the app's files use: d(list) a
// read-only copy.
package T1;

public final class A_2 {
    private A_2() {
    }

    public static <T> java.util.List<T> d(java.util.List<T> list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }
}
