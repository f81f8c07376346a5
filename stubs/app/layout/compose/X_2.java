// Stand-in for Compose's PaddingValuesImpl (foundation-layout) under the scrambled name the app's
// files use; see standin.compose.PaddingValuesImpl.
package app.layout.compose;

public final class X_2 extends standin.compose.PaddingValuesImpl {
    public X_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
