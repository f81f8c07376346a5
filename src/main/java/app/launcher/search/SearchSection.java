/*
 * Shows the drawer's search settings as the body of a collapsible "Search" row. ToggleSection
 * passes SearchSettingsScreen as the row's content. It also leaves a restart block, so the
 * composer can call it again with the same arguments. The private constructor keeps the class
 * static-only.
 */
package app.launcher.search;

import app.chat.ui.CloseUtils;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.SettingsRowWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The drawer search settings (SearchScreenKt.SearchSettingsScreen) as a collapsible card of a
 * settings list, restarted through SettingsRowWrapper's mode 3.
 */
public final class SearchSection {
    private SearchSection() {
    }

    public static void ToggleSection(boolean expanded, Function0 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1200442921);
        int dirty = changed;
        // When the caller leaves expanded's two bits at 0, the composer is asked, and 4 (changed)
        // or 2 (same) is recorded. onToggle is handled the same way in the 32/16 bits.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // 19 masks bits 1, 2 and 16. 18 means both arguments reported unchanged with bit 1 clear,
        // so the group is skipped whenever skipping is allowed.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 settings = (settingsComposer, settingsFlags) -> {
                SearchScreenKt.SearchSettingsScreen(prefs, viewModel, settingsComposer, 0);
                return Unit.INSTANCE;
            };
            functions.Action toggle = onToggle::invoke;
            // Shifting by 3 and masking with 112 moves expanded's 4/2 bits to 32/16: (4 << 3) &
            // 112 = 32 and (2 << 3) & 112 = 16.
            CloseUtils.ToggleRow("Search", expanded, toggle, null, U.f.b(-1977153058, settings, composer), composer, ((dirty << 3) & 112) | 24582);
        }
        M.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The caller's original changed is stored, not dirty, so a restart works out the flags
            // afresh.
            scope.block = new SettingsRowWrapper(expanded, onToggle, prefs, viewModel, changed, 3);
        }
    }
}
