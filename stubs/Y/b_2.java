// Stand-in for Compose's Alignment companion constants under a holder name the app's files use; see
// standin.compose.Alignments.
package Y;

public final class b_2 extends standin.compose.Alignments {
    private b_2() {
    }
}
