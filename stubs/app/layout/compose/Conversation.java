// Stand-in for Compose's FlowLayoutKt under another made-up name the app's files use: renderLayout is
// FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
// overflow, content, composer, changed, default), handed on to G_2.a.
package app.layout.compose;

import composable.ComposableLambda;
import modifier.Modifier;
import runtime.Composer;

public final class Conversation {
    private Conversation() {
    }

    public static void renderLayout(Modifier modifier, StateHolder horizontalArrangement, MeasurePolicy verticalArrangement,
            int maxItemsInEachRow, int maxLines, StopAssistantJob overflow, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        G_2.a(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer,
                changed, defaults);
    }
}
