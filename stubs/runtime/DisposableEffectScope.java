// Stand-in for Compose's DisposableEffectScope under a made-up name the app's files use (the effect
// scope object is an M.H_2, which extends this).
package runtime;

public class DisposableEffectScope extends androidx.compose.runtime.DisposableEffectScope {
}
