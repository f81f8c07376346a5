// Stand-in for Compose's text cursor / layout draw composables under a made-up name: drawLayer and
// indexedDraw compose what draws the cursor and the laid-out text; the stand-in draws nothing.
package app.chat.stream;

public final class StreamComposables {
    private StreamComposables() {
    }

    public static void drawLayer(H.o_2 drawState, Y.o_2 modifier, long color, M.p_2 composer, int changed) {
    }

    public static void indexedDraw(Y.o_2 modifier, M.p_2 composer, int changed, int layoutRevision) {
    }
}
