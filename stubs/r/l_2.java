// Stand-in for Compose's AnimatedContentTransitionScope (the receiver of an AnimatedContent
// transitionSpec: b() the state it leaves, c() the state it goes to) under the scrambled name the
// app's files use; made from a transition (field a), it reads both states from it.
package r;

public final class l_2 {
    private final Object initialState;
    private final Object targetState;
    public final s.h0_2 a;

    public l_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
        this.a = null;
    }

    public l_2(s.h0_2 transition) {
        this.initialState = null;
        this.targetState = null;
        this.a = transition;
    }

    public Object b() {
        return a != null ? a.c() : initialState;
    }

    public Object c() {
        return a != null ? a.d.getValue() : targetState;
    }
}
