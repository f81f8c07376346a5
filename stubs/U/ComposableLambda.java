// Stand-in for Compose's ComposableLambdaImpl (a composable lambda holder) under a name the app's
// files use; one link of the holder class chain U.a_2 < U.ComposableLambda <
// composable.ComposableLambda < compose.runtime.internal.ComposableLambda <
// app.lambdas.ComposableLambda < lambdas.ComposableLambdaRef <
// standin.compose.ComposableLambdaImpl.
package U;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
