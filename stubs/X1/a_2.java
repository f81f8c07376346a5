// Stand-in for the Health Connect client's units.Energy (the value in kilocalories) under the scrambled name the app's files use:
// a(value) makes one; the client library is not on the class path.
package X1;

public final class a_2 {
    public final double value;

    private a_2(double value) {
        this.value = value;
    }

    public static a_2 a(double value) {
        return new a_2(value);
    }

    @Override
    public String toString() {
        return value + "";
    }
}
