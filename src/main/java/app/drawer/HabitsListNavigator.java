/*
 * Navigates from a HabitsListFragment to a habit screen when given a habit id string. The id goes
 * into a Bundle under the key "habitId", and j5.a_2.h(fragment).b is called with one of two
 * destination ids. Variant 0 uses the first destination, and every other variant uses the second.
 * The result is always S4.p_2.a.
 */
package app.drawer;

import android.os.Bundle;

import com.quatedor.ftw.ui.HabitsListFragment;

public final class HabitsListNavigator implements g5.c_2 {
    public final int variant;
    public final HabitsListFragment fragment;

    public HabitsListNavigator(HabitsListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object arg) {
        int variant = this.variant;
        String id = (String) arg;
        switch (variant) {
            case 0:
                {
                    // The argument is cast to String and checked by h5.i.e under the name "id"
                    // before any Bundle is built.
                    h5.i.e(id, "id");
                    HabitsListFragment fragment = this.fragment;
                    fragment.getClass();
                    // A new Bundle is made on each call, so ids from earlier calls are not carried
                    // over.
                    Bundle bundle = new Bundle();
                    bundle.putString("habitId", id);
                    j5.a_2.h(fragment).b(2131296314, bundle);
                    return S4.p_2.a;
                }
            default:
                {
                    h5.i.e(id, "id");
                    HabitsListFragment fragment = this.fragment;
                    fragment.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("habitId", id);
                    // Apart from the destination id, this is identical to variant 0.
                    j5.a_2.h(fragment).b(2131296315, bundle);
                    return S4.p_2.a;
                }
        }
    }
}
