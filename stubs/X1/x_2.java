// Stand-in for the Health Connect client's units.Mass in a given unit (value and unit) under the
// scrambled name the app's files use.
package X1;

public final class x_2 {
    public final double value;
    public final r_2 type;

    public x_2(double value, r_2 type) {
        this.value = value;
        this.type = type;
    }
}
