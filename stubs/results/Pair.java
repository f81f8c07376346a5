// Stand-in for kotlin.Pair under the made-up name results.Pair (the same class as S4.Pair).
package results;

public class Pair extends S4.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
