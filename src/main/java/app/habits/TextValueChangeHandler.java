/*
 * Receives a new M0.y_2, stores it in state, and calls callback with its a.i_2 text unless h5.i.a
 * matches that text against key; the three $id branches behave the same.
 */
package app.habits;

public final class TextValueChangeHandler implements g5.c_2 {

    public final int $id;
    public final g5.c_2 callback;
    public final String key;
    public final M.b0_2 state;

    public TextValueChangeHandler(String str, g5.c_2 function1, M.b0_2 flow, int i) {
        this.$id = i;
        this.key = str;
        this.callback = function1;
        this.state = flow;
    }

    @Override
    public final Object k(Object obj) {
        // The cast runs before the switch, so an argument that is not an M0.y_2 throws whatever
        // $id is.
        M0.y_2 textFieldValue = (M0.y_2) obj;
        switch(this.$id) {
            case 0:
                h5.i.e(textFieldValue, "newValue");
                // state is updated before the comparison, so the value is stored even when the
                // callback is skipped.
                this.state.setValue(textFieldValue);
                if (!h5.i.a(textFieldValue.a.i_2, this.key)) {
                    this.callback.k(textFieldValue.a.i_2);
                    break;
                }
                break;
            case 1:
                h5.i.e(textFieldValue, "updated");
                this.state.setValue(textFieldValue);
                if (!h5.i.a(textFieldValue.a.i_2, this.key)) {
                    // The callback receives the new text, not the key it was compared with.
                    String str = textFieldValue.a.i_2;
                    this.callback.k(str);
                    break;
                }
                break;
            default:
                h5.i.e(textFieldValue, "newValue");
                this.state.setValue(textFieldValue);
                if (!h5.i.a(textFieldValue.a.i_2, this.key)) {
                    this.callback.k(textFieldValue.a.i_2);
                    break;
                }
                break;
        }
        return S4.p_2.a;
    }
}
