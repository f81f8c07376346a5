/*
 * Coroutine step that copies text into state when the two differ. a builds a fresh job bound to a
 * continuation. j builds one from the scope and immediately runs its p with unit, and p does the
 * comparison and the write.
 */
package app.ui;

import M.b0_2;

import M0.y_2;

import S4.p_2;

import W4.c_2;

import Y4.i;

import app.concurrency.x_2;

public final class UpdateTextStateJob extends i implements g5.e_2 {

    public final String text;
    public final b0_2 state;

    public UpdateTextStateJob(String text, b0_2 state, c_2 continuation)
    {
        super(2, continuation);
        this.text = text;
        this.state = state;
    }

    @Override
    public final c_2 a(c_2 continuation, Object value)
    {
        return new UpdateTextStateJob(text, state, continuation);
    }

    @Override
    public final Object j(Object scopeObj, Object continuationObj)
    {
        x_2 scope = (x_2)scopeObj;
        UpdateTextStateJob job = (UpdateTextStateJob)a((c_2)continuationObj, scope);
        p_2 unit = p_2.a;
        job.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result)
    {
        // T1.j.y handles the incoming result before state is read.
        T1.j.y(result);
        b0_2 state = this.state;
        String current = ((y_2)state.getValue()).a.i_2;
        String text = this.text;
        // Replace the field value only when the text differs, with the cursor at the end
        if (!h5.i.a(current, text))
        {
            int length;
            // Example: text "abc" has length 3, so the y_2 gets c_2.c(3, 3) as its range, placing
            // the cursor after the last character.
            state.setValue(new y_2(4, p0.c_2.c(length = text.length(), length), text));
        }
        return p_2.a;
    }
}
