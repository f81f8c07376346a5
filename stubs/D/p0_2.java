// Stand-in for Compose's TextFieldDelegate.Companion under the scrambled name the app's files use:
// n(service, state, value, imeOptions, offsetMapping) starts the field's input session, j(state) ends
// it. The stand-in has no input method, so there is no session to start or end.
package D;

public final class p0_2 {
    private p0_2() {
    }

    public static void n(M0.z_2 textInputService, t0_2 state, Object value, M0.n_2 imeOptions, Object offsetMapping) {
    }

    public static void j(t0_2 state) {
    }
}
