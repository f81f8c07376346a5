// Stand-in for kotlin.sequences.Sequence under the made-up name app.sequences.ItemSequence.
package app.sequences;

public interface ItemSequence extends kotlin.sequences.Sequence {
}
