/*
 * Splits a string into lines lazily. hasNext looks ahead for the next delimiter and caches the
 * result in the state field j, and next hands back the cached line and moves the start index past
 * the delimiter.
 */
package p5;

import java.util.Iterator;
import java.util.NoSuchElementException;

import h5.Intrinsics;

// Iterates over the lines of a string, splitting on "\n", "\r" or "\r\n".
public final class d_2 implements Iterator, i5.a_2 {
    public final String i_2;
    /**
     * End index, exclusive, of the line hasNext found.
     */
    public int l;
    /**
     * Start index of the next line to return.
     */
    public int k;
    /**
     * Length of the delimiter after the found line: 2 for "\r\n", 1 for a lone "\r" or "\n", and
     * -1 when the line runs to the end of the input.
     */
    public int m;
    // 0: next line not yet searched, 1: next line ready, 2: exhausted
    public int j;

    public d_2(String input) {
        Intrinsics.e(input, "string");
        this.i_2 = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.j;
        if (state != 0) {
            return state == 1;
        }
        int previousDelimiter = this.m;
        int delimiterLength = 2;
        // A -1 left by the previous line means that line reached the end of the input, so
        // iteration stops. The initial 0 lets the first call scan.
        if (previousDelimiter < 0) {
            this.j = 2;
            return false;
        }
        String input = this.i_2;
        int lineEnd = input.length();
        int index = this.k;
        int end = input.length();
        while (true) {
            if (index >= end) {
                delimiterLength = -1;
                break;
            }
            char ch = input.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            // Only "\r" followed by "\n" keeps length 2. For "a\r\nb" the first line is "a" and
            // the next one starts at index 3.
            if (ch != '\r' || index + 1 >= input.length() || input.charAt(index + 1) != '\n') {
                delimiterLength = 1;
            }
            lineEnd = index;
            break;
        }
        this.j = 1;
        this.m = delimiterLength;
        this.l = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.j = 0;
        int lineEnd = this.l;
        int lineStart = this.k;
        // After the final line, m is -1, which makes the next hasNext report exhaustion. With
        // input "a\n" the second line is "" and is still returned.
        this.k = this.m + lineEnd;
        return this.i_2.subSequence(lineStart, lineEnd).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
