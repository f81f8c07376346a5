/*
 * Turns a list of ClipboardRow values into ClipboardItem objects and stores them on the fragment's
 * SearchEngine. j is the entry point: it casts its first argument to the list, calls a to make a
 * new collector bound to the same fragment that carries that list in rows, and then runs p on that
 * new instance. Because rows is set on the fresh instance, p always reads the list that was handed
 * to j, not one stored earlier.
 */
package app.drawer;

import app.data.ClipboardRow;
import app.model.ClipboardItem;
import app.search.SearchEngine;
import com.quatedor.ftw.ui.AppDrawerFragment;

import java.util.ArrayList;
import java.util.List;

public final class DrawerHabitsCollector extends Y4.i implements g5.e_2 {
    /**
     * Holds the incoming row list; a sets it on each new instance before p reads it.
     */
    public Object rows;
    public final AppDrawerFragment fragment;

    public DrawerHabitsCollector(AppDrawerFragment fragment, W4.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object rows) {
        DrawerHabitsCollector collector = new DrawerHabitsCollector(fragment, continuation);
        collector.rows = rows;
        return collector;
    }

    @Override
    public final Object j(Object first, Object second) {
        List list = (List) first;
        DrawerHabitsCollector collector = (DrawerHabitsCollector) a((W4.c_2) second, list);
        S4.p_2 unit = S4.p_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        T1.j.y(result);
        Iterable rows = (List) this.rows;
        SearchEngine drawerState = fragment.drawerState;
        // drawerState must be assigned on the fragment before this runs; when it is null, h5.i.j
        // is given the field name and the method ends by throwing.
        if (drawerState == null) {
            h5.i.j("drawerState");
            throw null;
        }
        int capacity = T4.q_2.Q(rows, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (ClipboardRow row : (Iterable<ClipboardRow>) rows) {
            long id = row.id;
            String text = row.text;
            long createdAt = row.createdAt;
            // The ClipboardItem constructor takes id, createdAt, text in that order, which differs
            // from the order the row fields are read.
            items.add(new ClipboardItem(id, createdAt, text));
        }
        // Replaces the whole list, so items missing from the new rows disappear, and an empty row
        // list leaves an empty list.
        drawerState.clipboardItems = items;
        return S4.p_2.a;
    }
}
