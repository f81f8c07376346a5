// Stand-in for Compose's scroll/drag owner node (ScrollingLogic's node) under the scrambled name the app's
// files use: s0() the coroutine scope its node runs in.
package v;

public class o0_2 {
    public final kotlinx.coroutines.CoroutineScope scope;

    public o0_2(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public kotlinx.coroutines.CoroutineScope s0() {
        return scope;
    }
}
