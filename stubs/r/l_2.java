// Stand-in for Compose's AnimatedContentTransitionScope (the receiver of an AnimatedContent
// transitionSpec: b() the state it leaves, c() the state it goes to) under the scrambled name the
// app's files use.
package r;

public final class l_2 {
    private final Object initialState;
    private final Object targetState;

    public l_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object b() {
        return initialState;
    }

    public Object c() {
        return targetState;
    }
}
