// Stand-in for kotlin.Pair under the made-up name tuples.ValuePair (the same class as S4.Pair).
package tuples;

public class ValuePair extends S4.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
