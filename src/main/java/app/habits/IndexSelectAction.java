/*
 * A no-argument action that writes its fixed index into the held int holder through i each time it
 * runs; DismissMenuAction writes -1 instead.
 */
package app.habits;

public final class IndexSelectAction implements g5.a_2 {
    public final int index;
    public final M.f0_2 menuState;

    public IndexSelectAction(int i, M.f0_2 intHolder) {
        this.index = i;
        this.menuState = intHolder;
    }

    @Override
    public final Object b() {
        this.menuState.i(this.index);
        return S4.p_2.a;
    }
}
