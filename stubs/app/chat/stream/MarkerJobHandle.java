// Stand-in for Compose's selection-handle composables (TextFieldSelectionHandle) under a made-up name:
// h(manager, composer, changed) composes the handles; the stand-in draws nothing.
package app.chat.stream;

public final class MarkerJobHandle {
    private MarkerJobHandle() {
    }

    public static void h(H.q0_2 manager, M.p_2 composer, int changed) {
    }
}
