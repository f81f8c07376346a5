// Stand-in for commonmark's emphasis delimiter processors (AsteriskDelimiterProcessor for '*',
// UnderscoreDelimiterProcessor for '_') under the scrambled name the app's files use; it is the
// real EmphasisDelimiterProcessor for the given character.
package X5;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

public class a_2 extends EmphasisDelimiterProcessor {
    public a_2(char delimiterChar) {
        super(delimiterChar);
    }
}
