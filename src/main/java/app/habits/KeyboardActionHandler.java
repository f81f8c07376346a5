/*
 * Acts on one argument in one of three ways chosen by $id: it forwards the text held in state,
 * updates a Boolean state and may report false, or forwards a title and resets state to false.
 */
package app.habits;

public final class KeyboardActionHandler implements g5.c_2 {

    public final int $id;
    public final g5.c_2 callback;
    public final M.b0_2 state;

    public KeyboardActionHandler(g5.c_2 function1, M.b0_2 flow, int i) {
        this.$id = i;
        this.callback = function1;
        this.state = flow;
    }

    @Override
    public final Object k(Object obj) {
        switch(this.$id) {
            case 0:
                h5.i.e((D.q0_2) obj, "$this$KeyboardActions");
                // Sends a.i_2 of the M0.y_2 currently held in state, not anything taken from the
                // argument.
                this.callback.k(((M0.y_2) this.state.getValue()).a.i_2);
                return S4.p_2.a;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                M.b0_2 flow = this.state;
                // A true argument only sets state; a false one calls back with FALSE only while
                // state is true, and leaves state as it is.
                if (booleanValue) {
                    flow.setValue(Boolean.TRUE);
                } else if (((Boolean) flow.getValue()).booleanValue()) {
                    this.callback.k(Boolean.FALSE);
                }
                return S4.p_2.a;
            default:
                String title = (String) obj;
                h5.i.e(title, "title");
                // The callback runs before state is set to false.
                this.callback.k(title);
                this.state.setValue(Boolean.FALSE);
                return S4.p_2.a;
        }
    }
}
