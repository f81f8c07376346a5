// Stand-in for Compose's TransitionKt under the scrambled name the app's files use:
// b = updateTransition(targetState, label), a = createDeferredAnimation(converter, label). The
// stand-in's transitions finish at once: the remembered transition's current and target state
// both become the new target.
package s;

public final class l0_2 {
    private l0_2() {
    }

    public static h0_2 b(Object targetState, String label, standin.compose.ComposerImpl composer, int changed) {
        Object remembered = composer.L();
        if (remembered == standin.compose.Marker.EMPTY) {
            remembered = new h0_2();
            composer.f0(remembered);
        }
        h0_2 transition = (h0_2) remembered;
        transition.current = targetState;
        transition.d.setValue(targetState);
        return transition;
    }

    public static a0_2 a(h0_2 transition, n0_2 converter, String label, standin.compose.ComposerImpl composer, int changed, int defaults) {
        Object remembered = composer.L();
        if (remembered == standin.compose.Marker.EMPTY) {
            remembered = new a0_2();
            composer.f0(remembered);
        }
        // Converter and label are ignored; the remembered a0_2 comes back unchanged.
        return (a0_2) remembered;
    }
}
