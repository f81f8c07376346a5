// Stand-in for Compose's PercentCornerSize under a made-up name the app's files use; see C.c_2.
package shapes;

public class CornerSize extends C.c_2 {
    public CornerSize(int percent) {
        super(percent);
    }
}
