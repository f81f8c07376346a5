// Stand-in for a group of Kotlin () -> T lambdas under the scrambled name the app's files use,
// picked by kind: kind 1 is okhttp's Handshake lambda that gives back the peer certificate list
// it holds.
package B;

public final class b_2 implements g5.a_2 {
    public final int kind;
    public final Object captured;

    public b_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                return this.captured;
            default:
                throw new IllegalStateException("B.b_2 kind " + this.kind);
        }
    }
}
