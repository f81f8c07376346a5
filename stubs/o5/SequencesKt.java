// Stand-in for kotlin.sequences.SequencesKt under the made-up name o5.SequencesKt: B is toList,
// z (from o5.j) is map.
package o5;

import java.util.List;
import kotlin.sequences.Sequence;

public final class SequencesKt extends j {
    private SequencesKt() {
    }

    public static List B(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
