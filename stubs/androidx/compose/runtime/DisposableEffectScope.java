// Stand-in for Jetpack Compose's DisposableEffectScope (part of the Compose stand-in in
// stubs/standin/compose): the receiver of a DisposableEffect's effect.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class DisposableEffectScope {
    public DisposableEffectResult onDispose(Function0<kotlin.Unit> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
