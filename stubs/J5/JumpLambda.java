// Stand-in for an R8 lambda class under the made-up name the app's files use: the click of a
// list row, which hands the row's item to the callback (invoke is b(), Function0's scrambled name).
package J5;

public final class JumpLambda implements g5.a_2 {
    private final g5.c_2 callback;
    private final Object item;

    public JumpLambda(g5.c_2 callback, Object item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object b() {
        callback.k(item);
        return kotlin.Unit.INSTANCE;
    }
}
