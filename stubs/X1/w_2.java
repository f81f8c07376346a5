// Stand-in for the holder of the Health Connect client's mass units (units.Mass.Type's values) under the
// scrambled name the app's files use.
package X1;

public final class w_2 {
    private w_2() {
    }

    public static final r_2 KILOGRAMS = r_2.KILOGRAMS;
}
