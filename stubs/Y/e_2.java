// Stand-in for Compose's Alignment.Horizontal under a name the app's files use; every alignment is
// a standin.compose.BiasAlignment.
package Y;

public interface e_2 {
    /** align(size, space, layoutDirection) */
    int a(int size, int space, Object layoutDirection);
}
