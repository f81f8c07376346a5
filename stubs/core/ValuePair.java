// Stand-in for kotlin.Pair under the made-up name core.ValuePair (the same class as S4.Pair and tuples.ValuePair).
package core;

public class ValuePair extends S4.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
