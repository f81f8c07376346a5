// Stand-in for kotlin.sequences.SequencesKt under the scrambled name the app's files use:
// x is generateSequence(seed, next), z is map.
package o5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class j {
    protected j() {
    }

    public static Sequence x(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static n_2 z(Sequence sequence, Function1 transform) {
        return new n_2(sequence, transform);
    }
}
