// Stand-in for Compose's Alignment under a name the app's files use; every alignment is a
// standin.compose.BiasAlignment.
package Y;

public interface g_2 {
    /** align(size, space, layoutDirection): the packed offset. */
    long a(long size, long space, Object layoutDirection);
}
