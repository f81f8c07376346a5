// Stand-in for androidx.navigation.AnimBuilder under the scrambled name the app's files use: a enter,
// b exit (anim resource ids, -1 for none).
package D;

/**
 * AnimBuilder also has popEnter and popExit; this stub has neither.
 */
public class n1_2 {
    public int a = -1;
    public int b = -1;
}
