// Stand-in for Jetpack Compose's DisposableEffectResult (part of the Compose stand-in in
// stubs/standin/compose): what a DisposableEffect's effect returns, disposed when it leaves.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
