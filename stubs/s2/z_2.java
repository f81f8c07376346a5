// Stand-in for androidx.navigation.NavOptionsBuilder under the scrambled name the app's files use: a
// the anim builder (a D.n1_2), d popUpToId, e saveState.
package s2;

public class z_2 {
    public final D.n1_2 a = new D.n1_2();
    public int d = -1;
    public boolean e;
}
