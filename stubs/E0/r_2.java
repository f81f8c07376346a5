// Stand-in for Compose's SemanticsProperties under the scrambled name the app's files use: i =
// (scroll capture) disabled, p = VerticalScrollAxisRange.
package E0;

public final class r_2 {
    public static final u_2 i = new u_2("ScrollCaptureDisabled");
    public static final u_2 p = new u_2("VerticalScrollAxisRange");

    private r_2() {
    }
}
