// Stand-in for R8-merged Compose unit helpers (TextUnitKt) under the scrambled name the app's
// files use: x pack(unitType, value), p the Int.sp extension, f checkArithmetic (a TextUnit that
// takes part in arithmetic must be specified). See S0.m_2 for the packing.
package K5;

public final class d_2 {
    private d_2() {
    }

    public static long x(long unitType, float value) {
        return S0.m_2.pack(unitType, value);
    }

    public static long p(int value) {
        return S0.m_2.pack(0x100000000L, value);
    }

    public static void f(long textUnit) {
        if (S0.m_2.b(textUnit) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
