// Stand-in for kotlin.Pair under the made-up name core.Pair (the same class as S4.Pair).
package core;

public class Pair extends S4.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
