// Stand-in for Compose's Alignment under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package ui;

/**
 * rowAlignment is Alignments.TOP; CenterHorizontally and CENTER_HORIZONTALLY hold one value.
 */
public interface Alignment {
    standin.compose.BiasAlignment TOP_START = standin.compose.Alignments.TOP_START;
    standin.compose.BiasAlignment Center = standin.compose.Alignments.CENTER;
    standin.compose.BiasAlignment Start = standin.compose.Alignments.START;
    standin.compose.BiasAlignment End = standin.compose.Alignments.END;
    standin.compose.BiasAlignment Bottom = standin.compose.Alignments.BOTTOM;
    standin.compose.BiasAlignment CenterHorizontally = standin.compose.Alignments.CENTER_HORIZONTALLY;
    standin.compose.BiasAlignment CENTER_HORIZONTALLY = standin.compose.Alignments.CENTER_HORIZONTALLY;
    standin.compose.BiasAlignment CENTER_VERTICALLY = standin.compose.Alignments.CENTER_VERTICALLY;
    standin.compose.BiasAlignment rowAlignment = standin.compose.Alignments.TOP;
}
