/*
 * Handles a checked or unchecked change for one habit, and does nothing when the habit's enabled
 * flag already equals the new value. Enabling is refused, by setting selectionCount to TRUE, when
 * five or more other habits in selectedItems are enabled. Otherwise it builds a new list in which
 * this habit is replaced by a HabitDefinition.copy$default copy carrying the new value, and hands
 * a WidgetRemover built from the context and that list to r5.z_2.v.
 */
package app.habits;

import android.content.Context;

import app.habits2.HabitDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionToggleHandler implements g5.c_2 {

    public final Context context;
    public final HabitDefinition item;
    public final M.b0_2 selectedItems;
    public final M.b0_2 selectionCount;

    public SelectionToggleHandler(HabitDefinition habitDefinition, M.b0_2 flow, M.b0_2 flow2, Context context) {
        this.item = habitDefinition;
        this.selectedItems = flow;
        this.selectionCount = flow2;
        this.context = context;
    }

    @Override
    public final Object k(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        HabitDefinition habitDefinition = this.item;
        // Compares against the item captured when this handler was built, not against the current
        // entry in selectedItems.
        if (habitDefinition.enabled != checked) {
            String str = habitDefinition.id;
            if (checked) {
                Set set = HabitScreensKt.WEEKDAYS;
                List list = (List) this.selectedItems.getValue();
                int enabledCount = 0;
                // An empty list skips counting and leaves the count at 0.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        HabitDefinition habitDefinition2 = (HabitDefinition) it.next();
                        // The toggled habit is excluded by id, so with habits A to F, where B to F
                        // are enabled and A is being enabled, the count reaches 5.
                        if (!habitDefinition2.id.equals(str) && habitDefinition2.enabled) {
                            enabledCount++;
                            if (enabledCount < 0) {
                                T4.p_2.O();
                                throw null;
                            }
                        }
                    }
                }
                // With five other habits already enabled, raise the flag instead of enabling this one.
                if (enabledCount >= 5) {
                    // Returns before any list is built, so nothing is passed on for this toggle.
                    this.selectionCount.setValue(Boolean.TRUE);
                    return S4.p_2.a;
                }
            }
            // Disabling always reaches this point, as does enabling under the limit.
            Set set2 = HabitScreensKt.WEEKDAYS;
            Iterable iterable = (List) this.selectedItems.getValue();
            ArrayList arrayList = new ArrayList(T4.q_2.Q(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                HabitDefinition habitDefinition3 = (HabitDefinition) it2.next();
                // Every entry with a matching id is replaced, so duplicate ids all change; other
                // entries go into the new list as the same objects.
                if (habitDefinition3.id.equals(str)) {
                    habitDefinition3 = HabitDefinition.copy$default(habitDefinition3, null, null, checked, 0, 247);
                }
                arrayList.add(habitDefinition3);
            }
            // The new list is not written back to selectedItems here; it only goes into the
            // WidgetRemover passed to r5.z_2.v.
            r5.z_2.v(r5.z_2.c(), null, null, new WidgetRemover(this.context, arrayList, null), 3);
        }
        return S4.p_2.a;
    }
}
