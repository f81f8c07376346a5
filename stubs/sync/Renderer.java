// Stand-in for a Compose flow-layout composable that only takes its content (a FlowRowScope
// lambda) under a made-up name the app's files use: render composes the content with the flow row
// scope as receiver.
package sync;

import app.layout.compose.MarkerJobRunner;
import composable.ComposableLambda;
import runtime.Composer;

public final class Renderer {
    private Renderer() {
    }

    public static void render(ComposableLambda content, Composer composer, int changed) {
        content.invoke(MarkerJobRunner.INSTANCE, composer, 6);
    }
}
