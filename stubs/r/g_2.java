// Stand-in for AnimatedContent's measure policy (AnimatedContentMeasurePolicy) under the scrambled
// name the app's files use: set on the node; the stand-in measures nothing.
package r;

public final class g_2 {
    public final l_2 a;

    public g_2(l_2 scope) {
        this.a = scope;
    }
}
