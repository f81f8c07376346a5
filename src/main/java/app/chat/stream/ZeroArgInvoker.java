/*
 * This zero-argument callback passes target to a.a_2.g and returns S4.p_2.a. Both branches of the
 * kind switch do the same.
 */
package app.chat.stream;

public final class ZeroArgInvoker extends h5.j implements g5.a_2 {
    public final int kind;
    public final u.m_2 target;

    public ZeroArgInvoker(u.m_2 target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                a.a_2.g(target);
                return S4.p_2.a;
            default:
                a.a_2.g(target);
                return S4.p_2.a;
        }
    }
}
