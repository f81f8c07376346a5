/*
 * Index callback for a segmented list. It looks up the tapped index in items, reports the
 * selection through onSelect, and then sets dialogState false to close the list. Mode 0 treats
 * each item as a ChatGptModelOption and reports its id; any other mode reports the element itself.
 */
package app.settings;

import app.chat.ChatGptModelOption;
import java.util.List;

public final class SelectItemAction implements g5.c_2 {
    public final int mode;
    public final g5.c_2 onSelect;
    public final List items;
    public final M.b0_2 dialogState;

    public SelectItemAction(g5.c_2 function1, List list, M.b0_2 flow, int mode) {
        this.mode = mode;
        this.onSelect = function1;
        this.items = list;
        this.dialogState = flow;
    }

    @Override
    public final Object k(Object obj) {
        int mode = this.mode;
        // The index is relative to items. An index outside items makes List.get throw before
        // onSelect or dialogState is touched.
        int intValue = (Integer) obj;
        switch (mode) {
            case 0:
                ChatGptModelOption item = (ChatGptModelOption) this.items.get(intValue);
                this.onSelect.k(item.id);
                Boolean off = Boolean.FALSE;
                this.dialogState.setValue(off);
                return S4.p_2.a;
            default:
                Object items = this.items.get(intValue);
                this.onSelect.k(items);
                Boolean off2 = Boolean.FALSE;
                this.dialogState.setValue(off2);
                return S4.p_2.a;
        }
    }
}
