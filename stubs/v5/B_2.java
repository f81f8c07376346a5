// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under the scrambled name the app's
// files use: m is the context the collector was made in.
package v5;

public abstract class B_2 {
    public final W4.h_2 m;

    protected B_2(kotlin.coroutines.CoroutineContext collectContext) {
        this.m = W4.h_2.of(collectContext);
    }
}
