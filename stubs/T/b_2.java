// Stand-in for kotlinx.collections.immutable's EndOfChain (the Compose runtime's copy: the marker
// that ends a persistent ordered set's links) under the scrambled name the app's files use; a is the
// object.
package T;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
