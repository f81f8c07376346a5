// Stand-in for the tap-gesture callbacks of a pointer-input modifier under a made-up name: a
// double tap, b tap, c long press, d-g further callbacks; bit i of mask set means callback i was
// left at its default (null). T1.E_2.n turns it into a clickable modifier.
package app.gestures;

public class GestureConfig {
    public final kotlin.jvm.functions.Function0 a;
    public final kotlin.jvm.functions.Function0 b;
    public final kotlin.jvm.functions.Function0 c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public GestureConfig(kotlin.jvm.functions.Function0 a, kotlin.jvm.functions.Function0 b, kotlin.jvm.functions.Function0 c, Object d,
            Object e, Object f, Object g, int mask) {
        this.a = (mask & 1) != 0 ? null : a;
        this.b = (mask & 2) != 0 ? null : b;
        this.c = (mask & 4) != 0 ? null : c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
