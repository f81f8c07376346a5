// Stand-in for Compose's SaverScope implementation (SaveableHolder) under the scrambled name the app's
// files use: j its registry (null when there is none).
package V;

public class b_2 {
    public j j;
}
