// Stand-in for Compose's Alignment under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package modifier;

public interface Alignment {
    standin.compose.BiasAlignment TopStart = standin.compose.Alignments.TOP_START;
}
