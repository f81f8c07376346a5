/*
 * Calls a one-argument callback with the id string of a stored HabitDefinition; both branches of
 * the $id switch make the same call, so the number does not change the result.
 */
package app.habits;

import app.habits2.HabitDefinition;

public final class NameCallbackAction implements g5.a_2 {

    public final int $id;
    public final g5.c_2 callback;
    public final HabitDefinition item;

    public NameCallbackAction(g5.c_2 function1, HabitDefinition habitDefinition, int i) {
        this.$id = i;
        this.callback = function1;
        this.item = habitDefinition;
    }

    @Override
    public final Object b() {
        int i = this.$id;
        // The id is read before the switch, so a null item throws whatever $id is.
        String str = this.item.id;
        switch (i) {
            case 0:
                this.callback.k(str);
                break;
            default:
                this.callback.k(str);
                break;
        }
        return S4.p_2.a;
    }
}
