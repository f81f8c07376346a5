// Stand-in for the Health Connect client's units.Volume (a value in a volume unit) under the scrambled
// name the app's files use.
package X1;

public final class I_2 {
    public final double value;
    public final H_2 type;

    public I_2(double value, H_2 type) {
        this.value = value;
        this.type = type;
    }
}
