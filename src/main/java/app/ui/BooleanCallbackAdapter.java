/*
 * Converts the incoming value and then forwards it to callback, returning p_2.a in both modes.
 * Mode 0 forwards the result of r_2.a(); any other mode forwards the j value's a field, cast to
 * int and boxed.
 */
package app.ui;

import S0.j;

import d0.r_2;

import h5.i;

import S4.p_2;

public final class BooleanCallbackAdapter implements g5.c_2 {

    public final int mode;
    public final g5.c_2 callback;

    public BooleanCallbackAdapter(g5.c_2 callback, int mode)
    {
        super();
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object k(Object value)
    {
        switch (mode)
        {
        case 0:
            value = (r_2)value;
            i.e(value, "it");
            value = ((r_2)value).a();
            break;
        default:
            value = Integer.valueOf((int)((j) (value)).a);
            break;
        }

        callback.k(value);
        return p_2.a;
    }
}
