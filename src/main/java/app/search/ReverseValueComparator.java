/*
 * Orders Pair objects by their j component in reverse: obj2's value is passed first to
 * AppUtilsKt.compareNullable, which swaps the usual order.
 */
package app.search;

import S4.Pair;

import app.settings2.AppUtilsKt;

import java.util.Comparator;

public final class ReverseValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) ((Pair) obj2).j;
        Comparable comparable2 = (Comparable) ((Pair) obj).j;
        return AppUtilsKt.compareNullable(comparable, comparable2);
    }
}
