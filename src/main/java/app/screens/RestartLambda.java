/*
 * Holds the arguments of one PersonalizationSettingsScreen call so that invoke, given a Composer
 * as its first argument, can call the screen again; the second argument is ignored and Unit is
 * returned.
 */
package app.screens;

import app.launcher.search.AppUtils;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;

/** Restart lambda of AppUtils.PersonalizationSettingsScreen: runs it again with the same arguments. */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final AppSettings settings;
    public final AppDrawerViewModel viewModel;
    public final int changed;
    public final int kind;

    public RestartLambda(AppSettings settings, AppDrawerViewModel viewModel, int changed, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed value is passed on with its lowest bit set, through M.d_2.Y.
        AppUtils.PersonalizationSettingsScreen(settings, viewModel, (app.compose.runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
