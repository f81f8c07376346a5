// Stand-in for Compose's VisibilityThresholdsKt under the scrambled name the app's files use: a is
// IntOffset.VisibilityThreshold (IntOffset(1, 1), boxed).
package s;

public final class s0_2 {
    public static final S0.h_2 a = new S0.h_2(standin.compose.Packed.ints(1, 1));

    private s0_2() {
    }
}
