// Stand-in for Compose's Alignment under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package compose.ui;

public interface BiasAlignment {
}
