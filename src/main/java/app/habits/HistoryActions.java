/*
 * Serves as one callback type whose behaviour depends on which constructor ran. The five-argument
 * list constructor sets mode 0, and k then hands a list's current items to the received LazyColumn
 * object. The other constructor sets mode 1, and k passes a slice of back-stack entries to the
 * navigator. Every field is typed Object so both modes can share one set of slots, and each branch
 * casts them back.
 */
package app.habits;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class HistoryActions implements g5.c_2 {

    /**
     * Set to 0 by the list constructor and to 1 by the other one; k sends 0 to the list branch and
     * any other value to the attach branch.
     */
    public final int mode;
    public final Object holder;
    public final Object first;
    public final Object second;
    public final Object extra;
    public final Object target;

    public HistoryActions(M.b0_2 list, g5.c_2 onToggle, g5.c_2 onRemove, Context context, M.b0_2 edit) {
        mode = 0;
        holder = list;
        first = onToggle;
        second = onRemove;
        extra = context;
        target = edit;
    }

    @Override
    public final Object k(Object obj) {
        switch (mode) {
            case 0: {
                y.e_2 LazyColumn = (y.e_2) obj;
                M.b0_2 flow = (M.b0_2) holder;
                List list = (List) flow.getValue();
                app.habit.LambdaSwitch lambdaSwitch = new app.habit.LambdaSwitch(8);
                // size comes from the same list object that ItemKeys, ListItemAccessor and
                // ItemComposable receive, so the count and the items agree.
                int size = list.size();
                D.ItemKeys itemKeys = new D.ItemKeys(lambdaSwitch, 20, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(0, list);
                final M.b0_2 editSetState = (M.b0_2) target;
                final g5.c_2 onToggle = (g5.c_2) first;
                final g5.c_2 onRemove = (g5.c_2) second;
                final Context context = (Context) extra;
                ItemComposable itemComposable = new ItemComposable(list, onToggle, onRemove, context, flow, editSetState);
                LazyColumn.b(size, itemKeys, listItemAccessor, new U.a_2(-632812321, itemComposable, true));
                return S4.p_2.a;
            }
            default: {
                s2.h_2 backStackEntry = (s2.h_2) obj;
                ((h5.p_2) holder).i = true;
                ArrayList arrayList = (ArrayList) target;
                int index = arrayList.indexOf(backStackEntry);
                List listSubList;
                if (index != -1) {
                    h5.r_2 lastAttached = (h5.r_2) first;
                    // Worked: with lastAttached.i at 2 and the entry at index 4, the slice is
                    // subList(2, 5), which holds entries 2 to 4, and lastAttached.i moves to 5 for
                    // the next call. subList returns a view of arrayList, and it throws if start
                    // is above index + 1.
                    int start = lastAttached.i;
                    int end = index + 1;
                    listSubList = arrayList.subList(start, end);
                    lastAttached.i = end;
                } else {
                    // An entry that is not in the list gets T4.x_2.i_2, and lastAttached.i is left
                    // unchanged.
                    listSubList = T4.x_2.i_2;
                }
                s2.t_2 navDestination = backStackEntry.j;
                ((v2.e_2) second).a(navDestination, (Bundle) extra, backStackEntry, listSubList);
                return S4.p_2.a;
            }
        }
    }

    public HistoryActions(h5.p_2 future, ArrayList backStackEntriesToAttach, h5.r_2 lastAttached, v2.e_2 navigator, Bundle bundle) {
        mode = 1;
        holder = future;
        target = backStackEntriesToAttach;
        first = lastAttached;
        second = navigator;
        extra = bundle;
    }
}
