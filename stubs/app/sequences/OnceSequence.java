// Stand-in for kotlin.sequences.ConstrainedOnceSequence (what asSequence() of an iterator makes)
// under the made-up name app.sequences.OnceSequence: it can be iterated only once.
package app.sequences;

import java.util.Iterator;

public final class OnceSequence implements ItemSequence {
    private final kotlin.sequences.Sequence sequence;

    public OnceSequence(Iterator iterator) {
        this.sequence = kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
