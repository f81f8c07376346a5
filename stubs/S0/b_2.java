// Stand-in for Compose's Density under the scrambled name the app's files use; the conversions are
// the project's own (app.units.Density): a density, O toPx(Dp), m0 toDp(Int px), n0 toPx(TextUnit).
package S0;

public interface b_2 extends app.units.Density {
    default float a() {
        return getDensity();
    }

    default float O(float dp) {
        return dpToPx(dp);
    }

    default float m0(int px) {
        return pxToDp(px);
    }

    default float n0(long sp) {
        return toPx(sp);
    }
}
