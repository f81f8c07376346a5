/*
 * Abstract base whose subclasses implement a(), c(view, position) and d(parent). b(position)
 * returns -1 unless overridden, and field c is always 1.
 */
package y2;

import android.view.ViewGroup;

public abstract class z_2 {
    public boolean b = false;
    public final A_2 a = new A_2();

    public abstract int a();

    public long b(int i) {
        return -1L;
    }

    public abstract void c(X_2 view, int position);

    public abstract X_2 d(ViewGroup parent);

    public final int c;

    public z_2() {
        c = 1;
    }
}
