// Stand-in for Compose's Color under a scrambled name the app's files use (boxed in gradient
// colour lists; b, g the companion's colours); see androidx.compose.ui.graphics.Color.
package canvas;

public class w_2 extends f0.w_2 {
    public w_2(long value) {
        super(value);
    }
}
