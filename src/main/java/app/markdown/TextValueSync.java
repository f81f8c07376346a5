/*
 * Coroutine block that pushes an external string into a text field state. j builds a fresh
 * instance for the given continuation and runs p at once. p writes text into textState only when
 * it differs from the field's current text.
 */
package app.markdown;

import M.b0_2;

public final class TextValueSync extends Y4.i implements g5.e_2 {
    public final String text;
    public final b0_2 textState;

    public TextValueSync(String str, b0_2 state, W4.c_2 continuation) {
        super(2, continuation);
        this.text = str;
        this.textState = state;
    }

    @Override
    public final W4.c_2 a(W4.c_2 completion, Object obj) {
        return new TextValueSync(this.text, this.textState, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        r5.x_2 scope = (r5.x_2) obj;
        TextValueSync sync = (TextValueSync) a((W4.c_2) obj2, scope);
        S4.p_2 unit = S4.p_2.a;
        sync.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        b0_2 state = this.textState;
        String str = ((M0.y_2) state.getValue()).a.i_2;
        String str2 = this.text;
        // Equal text leaves the state untouched, so the user's cursor stays where it is. For
        // "hello", the new value gets the selection (5, 5).
        if (!h5.i.a(str, str2)) {
            // Replaces the field's text and puts the cursor at its end.
            int length = str2.length();
            state.setValue(new M0.y_2(4, p0.c_2.c(length, length), str2));
        }
        return S4.p_2.a;
    }
}
