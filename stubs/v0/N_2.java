// Stand-in for Compose's Placeable.PlacementScope under the scrambled name the app's files use:
// f(scope, placeable, x, y) is place; the stand-in lays nothing out.
package v0;

public class N_2 {
    public static void f(N_2 scope, O_2 placeable, int x, int y) {
    }
}
