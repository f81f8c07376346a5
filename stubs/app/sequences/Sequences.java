// Stand-in for kotlin.sequences.SequencesKt under the made-up name app.sequences.Sequences (see
// app.sequences.SequenceUtils).
package app.sequences;

public final class Sequences extends SequenceUtils {
    private Sequences() {
    }
}
