/*
 * Branch 0 takes an S0.e_2 and writes its float to the target state. The write happens only when
 * the state is null or S0.e_2.a returns false for the stored and new values. Any other branch
 * calls d() on a G5.i target.
 */
package app.habits;

public final class StateUpdateOrErrorHandler implements g5.c_2 {
    public final int branch;
    public final Object target;

    public StateUpdateOrErrorHandler(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.branch) {
            case 0:
                float newValue = ((S0.e_2) obj).i;
                M.b0_2 state = (M.b0_2) this.target;
                S0.e_2 current = (S0.e_2) state.getValue();
                if (current == null || !S0.e_2.a(current.i, newValue)) {
                    state.setValue(new S0.e_2(newValue));
                }
                return S4.p_2.a;
            default:
                ((G5.i) this.target).d();
                return S4.p_2.a;
        }
    }
}
