// Stand-in for the Health Connect client's units.Mass (the value in kilograms) under the scrambled name the app's files use:
// a(value) makes one; the client library is not on the class path.
package X1;

public final class p_2 {
    public final double value;

    private p_2(double value) {
        this.value = value;
    }

    public static p_2 a(double value) {
        return new p_2(value);
    }

    @Override
    public String toString() {
        return value + "";
    }
}
