// Stand-in for the Health Connect client's units.Power (a value in a power unit) under the scrambled
// name the app's files use.
package X1;

public final class C_2 {
    public final double value;
    public final A_2 type;

    public C_2(double value, A_2 type) {
        this.value = value;
        this.type = type;
    }
}
