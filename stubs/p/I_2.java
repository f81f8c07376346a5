// Stand-in for androidx.collection's ScatterMap internals under the scrambled name the app's files
// use: a is EmptyGroup, the metadata of an empty map.
package p;

public final class I_2 {
    public static final long[] a = {0x80808080808080FFL, -1L};

    private I_2() {
    }
}
