// Stand-in for a group of Compose animation lambdas under the scrambled name the app's files use: k
// is AnimatedContent's default contentKey, the state itself.
package r;

public final class c_2 implements g5.c_2 {
    public static final c_2 k = new c_2();

    private c_2() {
    }

    @Override
    public Object k(Object state) {
        return state;
    }
}
