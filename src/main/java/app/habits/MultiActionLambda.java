/*
 * Holds four captured objects and a case number. When called with two arguments, it either
 * forwards the fields to one of six functions or, in case 5, applies a drag step that reorders a
 * list. The constructors place their arguments into first through fourth in different orders, and
 * j casts the fields back per case, so constructor and case number must match. Case 5 reads and
 * writes the offset, item size and dragged index it was given, which are shared with whoever
 * passed them in.
 */
package app.habits;

import app.habits2.HabitDefinition;
import app.habits2.HabitHomeHistory;
import app.main.AppDrawerViewModel;
import app.settings2.AppUtilsKt;
import app.chat.ui.OverlayUtils;

public final class MultiActionLambda implements g5.e_2 {
    /**
     * Values 0 to 5 pick their own branch; any other value runs FinanceScreen.MainScreen.
     */
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes the case at 5: first holds the list, second the offset, third the item size and fourth
     * the dragged index.
     */
    public MultiActionLambda(W.s_2 items, M.e0_2 dragOffset, M.e0_2 itemSize, M.f0_2 draggedIndex) {
        this.$id = 5;
        this.first = items;
        this.second = dragOffset;
        this.third = itemSize;
        this.fourth = draggedIndex;
    }

    /**
     * obj2 goes to fourth and the two g5.a_2 go to second and third.
     */
    public MultiActionLambda(Object obj, Object obj2, g5.a_2 function0, g5.a_2 function02, int i, int i6) {
        this.$id = i6;
        this.first = obj;
        this.fourth = obj2;
        this.second = function0;
        this.third = function02;
    }

    /**
     * obj2 goes to third, obj3 to fourth, and the single g5.a_2 to second.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, g5.a_2 function0, int i, int i6) {
        this.$id = i6;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = function0;
    }

    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i6) {
        this.$id = i6;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Outside case 5, the first argument is cast to M.p_2 and passed on; case 5 instead treats the
     * two arguments as an r0.r_2 and an e0.c_2.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.$id;
        switch (i) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                HabitScreensKt.HabitRow((HabitDefinition) this.first, (g5.a_2) this.second, (g5.a_2) this.third, (g5.c_2) this.fourth, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 1:
                g5.a_2 function0 = (g5.a_2) this.second;
                g5.a_2 function02 = (g5.a_2) this.third;
                // Unlike case 0, this branch never reads or unboxes the second argument.
                HabitSummaries.HomeScreen((AppDrawerViewModel) this.first, (g5.e_2) this.fourth, function0, function02, (M.p_2) obj, M.d_2.Y(1));
                return S4.p_2.a;
            case 2:
                g5.a_2 function03 = (g5.a_2) this.second;
                g5.a_2 function04 = (g5.a_2) this.third;
                HabitSummaries.HabitHistoryCard((HabitHomeHistory) this.first, (Y.e_2) this.fourth, function03, function04, (M.p_2) obj, M.d_2.Y(1));
                // Breaks instead of returning, and reaches the same S4.p_2.a return after the
                // switch.
                break;
            case 3:
                OverlayUtils.UsageCard((Integer) this.first, (String) this.second, (Integer) this.third, (String) this.fourth, (M.p_2) obj, M.d_2.Y(1));
                return S4.p_2.a;
            case 4:
                // The g5.a_2 stored in second is passed last, after the g5.c_2 from fourth.
                OverlayUtils.TextFieldWithSave((String) this.first, (String) this.third, (g5.c_2) this.fourth, (g5.a_2) this.second, (M.p_2) obj, M.d_2.Y(49));
                return S4.p_2.a;
            case 5:
                r0.r_2 change = (r0.r_2) obj;
                e0.c_2 dragAmount = (e0.c_2) obj2;
                // change.a() is called before the offset is touched.
                change.a();
                M.e0_2 offset = (M.e0_2) this.second;
                float current = offset.h();
                // Adds the e0.c_2.e component of the drag amount to the current offset and hands
                // offset and the sum to j5.a_2.d.
                j5.a_2.d(offset, e0.c_2.e(dragAmount.a) + current);
                float size = ((M.e0_2) this.third).h();
                // A size of 0 or less skips all reordering, but the offset has already been
                // updated.
                Float sizeOrNull = size > 0.0f ? Float.valueOf(size) : null;
                if (sizeOrNull != null) {
                    float step = sizeOrNull.floatValue();
                    // Swap the dragged item with its neighbour whenever the offset passes half an item's size.
                    while (true) {
                        // With a step of 100 and an offset of 130 at index 2 of 5 items, 130 > 50
                        // moves the item to index 3 and lowers the offset by 100 to 30, which ends
                        // the loop; the size - 1 bound stops at the last slot and leaves any extra
                        // offset in place.
                        if (offset.h() > step / 2.0f && ((M.f0_2) this.fourth).h() < ((W.s_2) this.first).size() - 1) {
                            int index = ((M.f0_2) this.fourth).h();
                            ((W.s_2) this.first).add(index + 1, ((W.s_2) this.first).remove(index));
                            j5.a_2.d(offset, offset.h() - step);
                            ((M.f0_2) this.fourth).i(index + 1);
                        } else {
                            break;
                        }
                    }
                    // Mirrors the loop above for negative offsets: below -step/2, the item moves
                    // one slot toward index 0, and index 0 is where it stops.
                    while (offset.h() < (-step) / 2.0f) {
                        M.f0_2 draggedIndex = (M.f0_2) this.fourth;
                        if (draggedIndex.h() <= 0) {
                            break;
                        }
                        int index2 = draggedIndex.h();
                        ((W.s_2) this.first).add(index2 - 1, ((W.s_2) this.first).remove(index2));
                        j5.a_2.d(offset, offset.h() + step);
                        draggedIndex.i(index2 - 1);
                    }
                }
                return S4.p_2.a;
            default:
                app.settings.FinanceScreen.MainScreen((app.model.AppSettings) this.first, (AppDrawerViewModel) this.third, (H1.p_2) this.fourth, (g5.a_2) this.second, (M.p_2) obj, M.d_2.Y(1));
                return S4.p_2.a;
        }
        // Only case 2 reaches this return.
        return S4.p_2.a;
    }
}
