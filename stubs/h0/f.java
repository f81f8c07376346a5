// Stand-in for Compose's DrawStyle under the scrambled name the app's files use; b is Fill (the
// default style, filling the shape).
package h0;

public class f {
    public static final f b = new f();

    protected f() {
    }

    @Override
    public String toString() {
        return this == b ? "Fill" : "DrawStyle";
    }
}
