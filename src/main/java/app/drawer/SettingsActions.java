/*
 * Runs one settings action for a SettingsFragment, chosen by variant. Variants 0 to 2 navigate
 * through j5.a_2.h(fragment).b, and variants 2 and 1 share a destination, with variant 2 adding a
 * "mode" of "spend". Variant 3 and all others call PersonaPresetParser.launchChatGpt with
 * different first arguments. Every branch returns S4.p_2.a.
 */
package app.drawer;

import work.PersonaPresetParser;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.ui.SettingsFragment;

public final class SettingsActions implements g5.a_2 {
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsActions(SettingsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        S4.p_2 unit = S4.p_2.a;
        H1.v_2 fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // A null bundle means no arguments go with this destination.
                j5.a_2.h(fragment).b(2131296323, null);
                return unit;
            case 1:
                j5.a_2.h(fragment).b(2131296324, null);
                return unit;
            case 2:
                // Same destination as variant 1; the only difference is the bundle with mode set
                // to spend.
                j5.a_2.h(fragment).b(2131296324, T2.w_2.d(new S4.h_2("mode", "spend")));
                return unit;
            case 3:
                {
                    int launchFlags = ChatGptActivity.$stable;
                    // Variant 3 passes 30 and the default passes 14; everything else in the call
                    // matches.
                    PersonaPresetParser.launchChatGpt(30, fragment.K(), null);
                    return unit;
                }
            default:
                {
                    int launchFlags = ChatGptActivity.$stable;
                    PersonaPresetParser.launchChatGpt(14, fragment.K(), null);
                    return unit;
                }
        }
    }
}
