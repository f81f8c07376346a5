/*
 * Comparator over Pairs chosen by kind: 0 uses the Integer first halves, 1 the Comparable second
 * halves, any other kind the Integer second halves. Each case passes b before a to s3.a_2.e,
 * swapping the usual order; AppShortcuts uses kind 0 to rank shortcut pairs by score.
 */
package app.actions;

import S4.Pair;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return s3.a_2.e(
                        (Integer) ((Pair) b).first,
                        (Integer) ((Pair) a).first
                );
            case 1:
                return s3.a_2.e(
                        (Comparable) ((Pair) b).second,
                        (Comparable) ((Pair) a).second
                );
            default:
                return s3.a_2.e(
                        (Integer) ((Pair) b).second,
                        (Integer) ((Pair) a).second
                );
        }
    }
}
