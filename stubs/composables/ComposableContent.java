// Stand-in for Compose's ComposableLambda (a composable lambda holder) under a made-up name the
// app's files use; see standin.compose.ComposableLambdaImpl.
package composables;

public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
