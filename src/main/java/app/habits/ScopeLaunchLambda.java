/*
 * A suspend block that does nothing else: p only calls T1.j.y on its input and returns the unit
 * value. j makes a copy through a and runs it, ignoring the r0.B_2 argument.
 */
package app.habits;

public final class ScopeLaunchLambda extends Y4.i implements g5.e_2 {
    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new ScopeLaunchLambda(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ScopeLaunchLambda) a((W4.c_2) obj2, (r0.B_2) obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        return S4.p_2.a;
    }

    public ScopeLaunchLambda(int i, W4.c_2 continuation) {
        super(i, continuation);
    }
}
