package app.actions;

import android.content.Intent;
import android.view.HapticFeedbackConstants;

import com.quatedor.ftw.ui.HomeFragment;
import com.quatedor.ftw.ui.SettingsActivity;

/**
 * The home's long press: a haptic tick on the home's view, then the launcher's settings; and the
 * habit screens' navigation (see variant).
 */
public final class FragmentAction implements g5.a_2 {
    public final y0.d0_2 view;
    public final HomeFragment fragment;

    /** 5: the habit editor's done, back to the list; 6: the habit list's "+ NEW", to the editor. */
    public final int variant;
    /**
     * Only the second constructor sets this. Whether it is null decides which branch b takes.
     */
    public final H1.v_2 host;

    public FragmentAction(y0.d0_2 view, HomeFragment fragment) {
        this.view = view;
        this.fragment = fragment;
        // Unused on this path, because b goes by host, which stays null here.
        this.variant = 0;
        this.host = null;
    }

    public FragmentAction(int variant, H1.v_2 host) {
        this.view = null;
        this.fragment = null;
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object b() {
        if (this.host != null) {
            // Any variant other than 5 opens the editor.
            if (this.variant == 5) {
                j5.a_2.h(this.host).controller.popBackStack();
            } else {
                // Without a habitId the editor starts a new habit.
                j5.a_2.h(this.host).b(com.quatedor.ftw.R.id.actionToEditScreen, null);
            }
            return S4.p_2.a;
        }
        // Reached when host is null, where the first constructor has set view and fragment.
        this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        this.fragment.startActivity(new Intent(this.fragment.K(), SettingsActivity.class));
        return S4.p_2.a;
    }
}
