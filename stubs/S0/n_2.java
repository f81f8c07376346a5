// Stand-in for Compose's TextUnitType (the unit bits of a TextUnit) under the scrambled name the
// app's files use.
package S0;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
