// Stand-in for Compose's PainterResources_androidKt under a made-up name the app's files use:
// load(id) is painterResource(id); see f3.b_2.
package resources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static painting.ClickLambda load(int id, standin.compose.ComposerImpl composer, int changed) {
        return f3.b_2.l(id, composer, changed);
    }
}
