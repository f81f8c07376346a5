// Stand-in for Compose's DisposableEffectScope under its scrambled name (the receiver of a
// DisposableEffect's effect); part of the Compose stand-in.
package M;

public class H_2 extends runtime.DisposableEffectScope {
}
