/*
 * A no-argument action that writes -1 into the held int holder through i, where IndexSelectAction
 * writes a real index.
 */
package app.habits;

public final class DismissMenuAction implements g5.a_2 {
    public final M.f0_2 menuState;

    public DismissMenuAction(M.f0_2 intHolder) {
        this.menuState = intHolder;
    }

    @Override
    public final Object b() {
        this.menuState.i(-1);
        return S4.p_2.a;
    }
}
