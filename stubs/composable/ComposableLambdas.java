// Stand-in for Compose's rememberComposableLambda (ComposableLambdaKt) under a holder name the
// app's files use: the composable lambda holder for key, kept in the composition and updated to
// block (always a U.a_2, the leaf of the holder chain).
package composable;

public final class ComposableLambdas extends standin.compose.ComposableLambdaImpl.Factory {
    private ComposableLambdas() {
    }

    public static U.a_2 rememberComposableLambda(int key, Object block, standin.compose.ComposerImpl composer) {
        return remember(composer, key, block);
    }

    /** rememberComposableLambda under the name TaskFilesKt uses. */
    public static U.a_2 composableLambda(int key, Object block, standin.compose.ComposerImpl composer) {
        return remember(composer, key, block);
    }
}
