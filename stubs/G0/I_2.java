// Stand-in for Compose's TextMeasurer (a font family resolver a, density b, layout direction c and
// layout cache d) under the scrambled name the app's files use.
package G0;

public final class I_2 {
    private static final int CACHE_SIZE = 8;

    public final L0.h_2 a;
    public final S0.b_2 b;
    public final S0.k_2 c;
    public final i3.i d;

    public I_2(L0.h_2 fontFamilyResolver, S0.b_2 density, S0.k_2 layoutDirection) {
        this.a = fontFamilyResolver;
        this.b = density;
        this.c = layoutDirection;
        this.d = new i3.i(CACHE_SIZE);
    }
}
