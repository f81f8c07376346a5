// Stand-in for the Health Connect client's units.Length (the value in metres) under the scrambled name the app's files use:
// a(value) makes one; the client library is not on the class path.
package X1;

public final class h_2 {
    public final double value;

    private h_2(double value) {
        this.value = value;
    }

    public static h_2 a(double value) {
        return new h_2(value);
    }

    @Override
    public String toString() {
        return value + "";
    }
}
