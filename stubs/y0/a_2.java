// Stand-in for a Compose composable content lambda under the scrambled name the app's files use:
// a(changed, composer) composes it.
package y0;

public interface a_2 {
    void a(int changed, M.p_2 composer);
}
