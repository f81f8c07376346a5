// Stand-in for Compose foundation's TextSelectionColors (handleColor a, backgroundColor b) under the
// scrambled name the app's files use.
package H;

public final class w0_2 {
    public final long a;
    public final long b;

    public w0_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
