// Stand-in for Compose's DpCornerSize (CornerSize(dp)) under a made-up name the app's files use; see
// standin.compose.Corner.
package shapes;

public class FixedCornerSize extends standin.compose.Corner.Fixed {
    public FixedCornerSize(float size) {
        super(size);
    }
}
