package app.util;

import java.util.Comparator;

/**
 * Comparator built from another comparator; kind 2 orders (result, score) pairs by handing each
 * pair on as the app's Pair type, which the wrapped comparator reads.
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final int kind;
    public final Comparator comparator;

    public ComparatorWrapper(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        // Each kotlin.Pair argument is rebuilt as a new S4.Pair on every call. Other values pass
        // through unchanged.
        return comparator.compare(asPair(a), asPair(b));
    }

    private static Object asPair(Object o) {
        if (o instanceof kotlin.Pair) {
            kotlin.Pair p = (kotlin.Pair) o;
            return new S4.Pair(p.getFirst(), p.getSecond());
        }
        return o;
    }
}
