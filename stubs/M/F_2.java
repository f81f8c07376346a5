// Stand-in for Compose's DisposableEffectImpl under its scrambled name; see
// standin.compose.DisposableEffectImpl.
package M;

public class F_2 extends standin.compose.DisposableEffectImpl {
    public F_2(kotlin.jvm.functions.Function1 effect) {
        super(effect);
    }
}
