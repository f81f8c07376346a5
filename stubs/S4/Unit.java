// Stand-in for kotlin.Unit under the made-up name S4.Unit (the same class as S4.p_2): the files
// read its value both as INSTANCE and as a.
package S4;

public final class Unit extends p_2 {
    public static final Unit INSTANCE = (Unit) p_2.a;
    public static final Unit a = INSTANCE;

    Unit() {
    }
}
