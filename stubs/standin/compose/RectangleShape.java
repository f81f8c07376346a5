// Part of the Jetpack Compose stand-in: Compose's RectangleShape, whose outline is its bounds. The
// scrambled and made-up holder names (f0.r_2.a, canvas.r_2.a, canvas.Shapes, graphics.Shapes, the
// Kotlin RectangleShape) hand out this one object.
package standin.compose;

public final class RectangleShape implements canvas.S_2 {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }

    @Override
    public canvas.K_2 d(long size, S0.k_2 layoutDirection, S0.b_2 density) {
        return new canvas.I_2(new e0.d_2(0f, 0f, e0.f.d(size), e0.f.b(size)));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
