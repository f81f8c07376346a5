/*
 * Applies the index picked in a settings dialog to one of three preferences, chosen by kind: usage
 * stats on or off (0), a display option (1) or a refresh mode (any other). Each branch writes the
 * new value under its key in settings.prefs, updates summary, lets the view model react and then
 * sets dialogOpen to false.
 */
package app.settings;

import android.content.Context;

import app.actions.DeviceHelper;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;

public final class PreferenceChoiceCallback implements g5.Function1 {
    public final int kind;
    public final Context context;
    public final M.b0_2 dialogOpen;
    public final AppSettings settings;
    public final M.b0_2 summary;
    public final AppDrawerViewModel viewModel;

    /**
     * This constructor always uses kind 1. The other one takes kind from its last argument and
     * takes the view model and context in swapped order.
     */
    public PreferenceChoiceCallback(AppSettings appSettings, Context context, AppDrawerViewModel appDrawerViewModel, M.b0_2 flow, M.b0_2 flow2) {
        this.kind = 1;
        this.settings = appSettings;
        this.context = context;
        this.viewModel = appDrawerViewModel;
        this.summary = flow;
        this.dialogOpen = flow2;
    }

    public PreferenceChoiceCallback(AppSettings appSettings, AppDrawerViewModel appDrawerViewModel, Context context, M.b0_2 flow, M.b0_2 flow2, int i) {
        this.kind = i;
        this.settings = appSettings;
        this.viewModel = appDrawerViewModel;
        this.context = context;
        this.summary = flow;
        this.dialogOpen = flow2;
    }

    @Override // g5.Function1
    public final Object invoke(Object obj) {
        int option;
        int mode;
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                // Only index 0 turns usage stats on. In this branch summary holds a Boolean rather
                // than a string, and the value written to prefs is read back from it.
                Boolean selected = index == 0 ? Boolean.TRUE : Boolean.FALSE;
                M.b0_2 flow = this.summary;
                flow.setValue(selected);
                androidx.health.platform.client.proto.Y_2.z(this.settings.prefs.edit(), this.settings.usageStatsEnabledKey, ((Boolean) flow.getValue()).booleanValue());
                this.viewModel.reload();
                this.dialogOpen.setValue(Boolean.FALSE);
                // This runs after the dialog is closed. When usage stats were just turned on but
                // DeviceHelper.isOpAllowed reports false, the system usage access settings screen
                // is opened.
                if (((Boolean) flow.getValue()).booleanValue() && !DeviceHelper.isOpAllowed(this.context)) {
                    this.context.startActivity(new android.content.Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                }
                return S4.Unit.INSTANCE;
            case 1:
                int optionIndex = (Integer) obj;
                if (optionIndex == 0) {
                    option = 0;
                } else if (optionIndex == 1) {
                    option = 1;
                } else {
                    // Index 2 maps to 3, and any index above 2 or below 0 maps to 2. For those
                    // cases the stored value differs from the picked index.
                    option = optionIndex != 2 ? 2 : 3;
                }
                androidx.health.platform.client.proto.Y_2.x(this.settings.prefs.edit(), this.settings.displayOptionKey, option);
                // Options 1, 2 and 3 each pick their own string resource. Option 0, and any other
                // value, falls back to the first one.
                String optionSummary = this.context.getString(option != 1 ? option != 2 ? option != 3 ? 2131820719 : 2131820723 : 2131820908 : 2131820720);
                h5.Intrinsics.checkNotNullExpressionValue(optionSummary, "getString(...)");
                this.summary.setValue(optionSummary);
                this.viewModel.reload();
                this.dialogOpen.setValue(Boolean.FALSE);
                return S4.Unit.INSTANCE;
            default:
                int modeIndex = (Integer) obj;
                // Index 0 stores 1 and index 1 stores 0. Anything else stores 2.
                if (modeIndex == 0) {
                    mode = 1;
                } else if (modeIndex == 1) {
                    mode = 0;
                } else {
                    mode = 2;
                }
                androidx.health.platform.client.proto.Y_2.x(this.settings.prefs.edit(), this.settings.refreshModeKey, mode);
                androidx.lifecycle.F_2 refreshEvents = this.viewModel.refreshEvents;
                S4.Unit unit = S4.Unit.INSTANCE;
                // Unit is handed to the view model's refreshEvents right after the write and
                // before the summary text changes.
                refreshEvents.i(unit);
                // Modes 1 and 2 have their own strings. Mode 0 reuses the resource that kind 1
                // shows for option 2.
                String modeSummary = this.context.getString(mode != 1 ? mode != 2 ? 2131820908 : 2131820685 : 2131820912);
                h5.Intrinsics.checkNotNullExpressionValue(modeSummary, "getString(...)");
                this.summary.setValue(modeSummary);
                this.dialogOpen.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
