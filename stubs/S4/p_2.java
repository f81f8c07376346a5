// Stand-in for kotlin.Unit under the scrambled name the app's files use; `a` is its only value
// (an S4.Unit, the same object as S4.Unit.INSTANCE).
package S4;

public class p_2 {
    public static final p_2 a = new Unit();

    p_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
