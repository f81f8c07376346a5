// Stand-in for a Compose composable content lambda under the scrambled name the app's files use:
// a(changed, composer) composes it.
package V0;

public interface w_2 {
    void a(int changed, M.p_2 composer);
}
