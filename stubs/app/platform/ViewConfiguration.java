// Stand-in for Jetpack Compose's ViewConfiguration under a made-up name: the Compose stand-in's
// y0.K0_2 (touch slop) with minimumTouchTargetSize as touchTargetSize(), a packed DpSize whose
// default is Compose's 48 x 48 dp.
package app.platform;

public interface ViewConfiguration extends y0.K0_2 {
    default long touchTargetSize() {
        return standin.compose.Packed.floats(48f, 48f);
    }
}
