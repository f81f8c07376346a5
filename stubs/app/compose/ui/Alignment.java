// Stand-in for Compose's Alignment.Horizontal under a name the app's files use; every alignment is
// a standin.compose.BiasAlignment.
package app.compose.ui;

public interface Alignment {
    standin.compose.BiasAlignment START = standin.compose.Alignments.START;
}
