// Stand-in for kotlin.Pair under the made-up name S4.Pair (the same class as S4.h_2), whose files
// also read its Kotlin names first and second.
package S4;

public class Pair extends h_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
