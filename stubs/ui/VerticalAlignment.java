// Stand-in for Compose's Alignment.Vertical under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package ui;

public interface VerticalAlignment {
}
