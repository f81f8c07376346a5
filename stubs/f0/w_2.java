// Stand-in for Compose's Color under the scrambled name the app's files use (b copy(alpha), the
// companion's colours); see androidx.compose.ui.graphics.Color.
package f0;

public class w_2 extends androidx.compose.ui.graphics.Color {
    public w_2(long value) {
        super(value);
    }
}
