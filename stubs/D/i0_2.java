// Stand-in for R8-outlined helpers (Kotlin data-class hashCode and string templates) under the
// scrambled name the app's files use: d(acc, 31, s) = (acc + s.hashCode()) * 31, the step of a data
// class's hashCode; f, g, i = the string templates "p1 + a + p2 + b", "p1 + a + p2", "a + b".
package D;

public final class i0_2 {
    private i0_2() {
    }

    public static int d(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String f(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    /** WorkInfo.State.isFinished (SUCCEEDED, FAILED or CANCELLED) */
    public static boolean b(Object state) {
        return ((androidx.work.WorkInfo.State) state).isFinished();
    }
}
