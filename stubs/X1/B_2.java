// Stand-in for the holder of the Health Connect client's power units (units.Power.Type's values) under
// the scrambled name the app's files use.
package X1;

public final class B_2 {
    private B_2() {
    }

    public static final A_2 WATTS = A_2.WATTS;
}
