// Stand-in for kotlin.collections.EmptyMap (not public in kotlin-stdlib) under the made-up name
// T4.EmptyMap; INSTANCE is the empty map of T4.y_2.
package T4;

public final class EmptyMap {
    public static final T4.y_2 INSTANCE = T4.y_2.i_2;

    private EmptyMap() {
    }
}
