/*
 * Takes an index, reads that element of list and returns null whatever the element is; all four
 * branches chosen by $id do the same.
 */
package app.habits;

import java.util.List;

public final class ListItemAccessor extends h5.j implements g5.c_2 {

    public final int $id;
    public final List list;

    public ListItemAccessor(int i, List list) {
        super(1);
        this.$id = i;
        this.list = list;
    }

    @Override
    public final Object k(Object obj) {
        switch(this.$id) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                // An index outside 0 to size - 1 throws here, and a null argument throws when it
                // is unboxed.
                this.list.get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.list.get(intValue);
                return null;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.list.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.list.get(intValue);
                return null;
            }
        }
    }
}
