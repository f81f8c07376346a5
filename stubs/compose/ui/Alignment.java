// Stand-in for Compose's Alignment under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package compose.ui;

public interface Alignment {
    standin.compose.BiasAlignment center = standin.compose.Alignments.CENTER;
    standin.compose.BiasAlignment centerStart = standin.compose.Alignments.CENTER_START;
    standin.compose.BiasAlignment centerEnd = standin.compose.Alignments.CENTER_END;
}
