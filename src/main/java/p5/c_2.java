/*
 * Holds an input sequence, an int and a function object, and gives each iteration a new b_2 built
 * over this instance.
 */
package p5;

import java.util.Iterator;

import h5.Intrinsics;

public final class c_2 implements o5.h_2 {
    public final CharSequence a;
    public final int b;
    public final g5.e_2 c;

    public c_2(CharSequence input, int b, g5.e_2 c) {
        Intrinsics.e(input, "input");
        this.a = input;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Iterator iterator() {
        return new b_2(this);
    }
}
