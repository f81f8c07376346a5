// Stand-in for kotlin.sequences.SequencesKt under the made-up name sequences.SequenceHelpers (see
// sequences.SequenceUtils).
package sequences;

public final class SequenceHelpers extends SequenceUtils {
    private SequenceHelpers() {
    }
}
