/*
 * Builds one row of a habit list for a given index. It looks up the HabitDefinition in items,
 * obtains select, remove and toggle handlers, and passes them with the habit to
 * HabitScreensKt.HabitRow. Each handler is read back from composer via L and rebuilt only when its
 * inputs report a change through g or i, or when the stored value equals M.l_2.a; a rebuilt
 * handler is handed to f0. There are four V calls and four q(false) calls, with the outer pair
 * around the whole row.
 */
package app.habits;

import android.content.Context;

import app.habits2.HabitDefinition;

import java.util.List;

public final class ItemComposable extends h5.j implements g5.g_2 {

    public final Context $context;
    public final List $items;
    public final M.b0_2 $selectedItems;
    public final M.b0_2 $selectionCount;
    public final g5.c_2 $onSelect;
    public final g5.c_2 $onRemove;

    public ItemComposable(List list, g5.c_2 function1, g5.c_2 function12, Context context, M.b0_2 flow, M.b0_2 flow2) {
        super(4);
        this.$items = list;
        this.$onSelect = function1;
        this.$onRemove = function12;
        this.$context = context;
        this.$selectedItems = flow;
        this.$selectionCount = flow2;
    }

    /**
     * Receives item scope, index, composer and a changed bit mask, and builds the row unless the
     * mask and composer.C() allow a skip.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 itemScope = (y.b_2) obj;
        int index = ((Number) obj2).intValue();
        M.p_2 composer = (M.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills the two low bits for itemScope only when the caller left them at 0: 4 when
        // composer.g reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        // Fills bits 16 and 32 the same way for the index; starting from 0 with both checks false,
        // the mask becomes 2 | 16 = 18.
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128, and the row is skipped only when exactly 2, 16
        // and 128 are set (146) and composer.C() is true; with 18, 18 & 147 = 18, so the row is
        // built.
        if ((changed & 147) != 146 || !composer.C()) {
            // Throws IndexOutOfBoundsException if index is outside items.
            HabitDefinition habitDefinition = (HabitDefinition) this.$items.get(index);
            composer.V(-238531022);
            composer.V(-1633490746);
            g5.c_2 function1 = this.$onSelect;
            // The non-short-circuit | makes both g and i run on every pass, and either one
            // reporting a change rebuilds the select action.
            boolean invalid = composer.g(function1) | composer.i(habitDefinition);
            Object remembered = composer.L();
            if (invalid || remembered == M.l_2.a) {
                // Uses case 0 here and case 1 for remove below; both end up calling their callback
                // with the habit's id.
                remembered = new NameCallbackAction(function1, habitDefinition, 0);
                composer.f0(remembered);
            }
            g5.a_2 function0 = (g5.a_2) remembered;
            composer.q(false);
            composer.V(-1633490746);
            g5.c_2 function12 = this.$onRemove;
            boolean invalid2 = composer.g(function12) | composer.i(habitDefinition);
            Object remembered2 = composer.L();
            if (invalid2 || remembered2 == M.l_2.a) {
                remembered2 = new NameCallbackAction(function12, habitDefinition, 1);
                composer.f0(remembered2);
            }
            g5.a_2 function02 = (g5.a_2) remembered2;
            composer.q(false);
            composer.V(-1224400529);
            // Rebuilds only on a new habit or context; selectedItems and selectionCount are not
            // checked, so a stored handler keeps the M.b0_2 objects it was built with.
            boolean invalid3 = composer.i(habitDefinition) | composer.i(this.$context);
            Object remembered3 = composer.L();
            if (invalid3 || remembered3 == M.l_2.a) {
                remembered3 = new SelectionToggleHandler(habitDefinition, this.$selectedItems, this.$selectionCount, this.$context);
                composer.f0(remembered3);
            }
            g5.c_2 function13 = (g5.c_2) remembered3;
            composer.q(false);
            HabitScreensKt.HabitRow(habitDefinition, function0, function02, function13, composer, 0);
            composer.q(false);
        } else {
            // On the skip path, nothing is built or stored for this index.
            composer.Q();
        }
        return S4.p_2.a;
    }
}
