// Stand-in for kotlin.sequences.SequencesKt under the made-up name app.sequences.SequenceUtils (see
// sequences.SequenceUtils); asSequence of an iterator makes an app.sequences.OnceSequence.
package app.sequences;

import java.util.Iterator;

public class SequenceUtils extends sequences.SequenceUtils {
    protected SequenceUtils() {
    }

    public static ItemSequence asSequence(Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
