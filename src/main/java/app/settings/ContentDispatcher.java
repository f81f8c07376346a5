/*
 * Picks which settings section to compose from a fixed variant number: 0 gives the gestures
 * section, 1 the personalization screen, and any other value the search settings screen. Each
 * branch passes the captured AppSettings and AppDrawerViewModel together with the composer.
 */
package app.settings;

import app.launcher.search.AppUtils;
import app.launcher.search.SearchScreenKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.usage.tracker.AppHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ContentDispatcher implements Function2 {
    public final int variant;
    public final AppSettings model;
    public final AppDrawerViewModel settings;

    /**
     * The flags argument is not stored; only variant decides the branch.
     */
    public ContentDispatcher(AppSettings appSettings, AppDrawerViewModel appDrawerViewModel, int flags, int variant) {
        this.variant = variant;
        this.model = appSettings;
        this.settings = appDrawerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read; each branch passes ComposeUpdater.keyFor(1)
        // instead, and variants such as 2 or 7 both land in the default branch.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                int updateChangedFlags = ComposeUpdater.keyFor(1);
                AppHelpers.GesturesSection(this.model, this.settings, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposeUpdater.keyFor(1);
                AppUtils.PersonalizationSettingsScreen(this.model, this.settings, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposeUpdater.keyFor(1);
                SearchScreenKt.SearchSettingsScreen(this.model, this.settings, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
