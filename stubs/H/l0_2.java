// Stand-in for Compose's SelectionRegistrar helpers under the scrambled name the app's files use:
// a(registrar, selectableId) is hasSelection; the stand-in has no selection, so it is false.
package H;

public final class l0_2 {
    private l0_2() {
    }

    public static boolean a(h0_2 registrar, long selectableId) {
        return false;
    }
}
