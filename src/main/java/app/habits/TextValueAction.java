/*
 * Reads state on each call and passes its text to callback: case 0 takes a.i_2 of an M0.y_2 held
 * in state, while every other $id expects state to hold a String.
 */
package app.habits;

public final class TextValueAction implements g5.a_2 {

    public final int $id;
    public final g5.c_2 callback;
    public final M.b0_2 state;

    public TextValueAction(g5.c_2 function1, M.b0_2 flow, int i) {
        this.$id = i;
        this.callback = function1;
        this.state = flow;
    }

    @Override
    public final Object b() {
        switch (this.$id) {
            case 0:
                this.callback.k(((M0.y_2) this.state.getValue()).a.i_2);
                break;
            case 1:
                // A state holding anything but a String or null throws ClassCastException here.
                String str = (String) this.state.getValue();
                this.callback.k(str);
                break;
            default:
                String str2 = (String) this.state.getValue();
                this.callback.k(str2);
                break;
        }
        return S4.p_2.a;
    }
}
