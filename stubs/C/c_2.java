// Stand-in for Compose's PercentCornerSize (CornerSize(percent)) under the scrambled name the app's
// files use; see standin.compose.Corner.
package C;

public class c_2 extends standin.compose.Corner.Percent {
    public c_2(int percent) {
        super(percent);
    }
}
