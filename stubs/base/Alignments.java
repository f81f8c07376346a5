// Stand-in for Compose's Alignment companion constants under a holder name the app's files use; see
// standin.compose.Alignments.
package base;

public final class Alignments extends standin.compose.Alignments {
    private Alignments() {
    }
}
