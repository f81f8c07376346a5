// Stand-in for Material 3's IconKt under a made-up name the app's files use: drawIcon(painter,
// contentDescription, modifier, tint) is Icon; see J.j.
package anim;

public final class RolloverCoroutine {
    private RolloverCoroutine() {
    }

    public static void drawIcon(k0.b_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            standin.compose.ComposerImpl composer, int changed) {
        J.j.a(painter, contentDescription, modifier, tint, composer, changed);
    }
}
