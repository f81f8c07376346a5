// Stand-in for the Compose coroutine that scrolls an owner by a delta (scrollBy launched from a
// semantics action) under the scrambled name the app's files use; the stand-in has nothing to scroll,
// so it completes at once.
package v;

public final class m0_2 extends Y4.i implements g5.e_2 {
    public final o0_2 owner;
    public final float deltaX;
    public final float deltaY;

    public m0_2(o0_2 owner, float deltaX, float deltaY, W4.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public final W4.c_2 a(W4.c_2 completion, Object value) {
        return new m0_2(owner, deltaX, deltaY, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((m0_2) a((W4.c_2) completion, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        // deltaX and deltaY are never read, so nothing scrolls.
        T1.j.y(result);
        return S4.p_2.a;
    }
}
