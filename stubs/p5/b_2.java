// Stand-in for the iterator of kotlin.text.DelimitedRangesSequence under the scrambled name the
// first-commit file p5/c_2.java uses: it yields the ranges of c_2's input between the matches that
// c_2's function finds (an S4.h_2 of index and length), as many as c_2.b allows (0: no limit).
package p5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    private final c_2 sequence;
    // -1: next range not computed yet, 0: done, 1: next range ready
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private m5.IntRange nextItem;
    private int counter;

    public b_2(c_2 sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        CharSequence input = sequence.a;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int limit = sequence.b;
        if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length()) {
            nextItem = new m5.IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            S4.h_2 match = (S4.h_2) sequence.c.j(input, nextSearchIndex);
            if (match == null) {
                nextItem = new m5.IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = ((Integer) match.i_2).intValue();
                int length = ((Integer) match.j).intValue();
                nextItem = new m5.IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        m5.IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
