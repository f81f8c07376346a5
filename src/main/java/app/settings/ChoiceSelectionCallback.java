/*
 * Handles a picked list index for one of two settings, chosen by kind. Kind 0 turns the index into
 * a theme mode and applies it through SetupSettings. Any other kind stores a first-day-of-week
 * value and shows its summary. Both branches end by setting busy to false.
 */
package app.settings;

import android.content.Context;

import app.chat.ui.SetupSettings;
import app.model.AppSettings;

public final class ChoiceSelectionCallback implements g5.Function1 {
    public final int kind;
    public final M.b0_2 busy;
    public final AppSettings settings;
    public final M.b0_2 selection;
    public final Context context;

    public ChoiceSelectionCallback(AppSettings appSettings, Context context, M.b0_2 flow, M.b0_2 flow2, int i) {
        this.kind = i;
        this.settings = appSettings;
        this.context = context;
        this.selection = flow;
        this.busy = flow2;
    }

    @Override // g5.Function1
    public final Object invoke(Object obj) {
        int day;
        M.b0_2 flow;
        switch (this.kind) {
            case 0:
                int index = (Integer) obj;
                // Index 0 gives 1, index 1 gives 2 and index 2 gives -1. Any other index gives 0,
                // which skips the apply step below.
                int mode = index != 0 ? index != 1 ? index == 2 ? -1 : 0 : 2 : 1;
                if (mode != 0) {
                    Context context = this.context;
                    // For kind 0, selection must be an app.runtime.StateHolder, or this cast
                    // throws.
                    SetupSettings.applyThemeMode(context, this.settings, (app.runtime.StateHolder) this.selection, mode);
                    flow = this.busy;
                } else {
                    flow = this.busy;
                }
                flow.setValue(Boolean.FALSE);
                return S4.Unit.INSTANCE;
            default:
                int choice = (Integer) obj;
                // Index 0 stores 2 and every other index stores 1. The summary below picks its
                // string resource from this same stored value.
                if (choice == 0) {
                    day = 2;
                } else {
                    day = 1;
                }
                androidx.health.platform.client.proto.Y_2.x(this.settings.prefs.edit(), this.settings.firstDayOfWeekKey, day);
                String summary = this.context.getString(day == 2 ? 2131820907 : 2131820936);
                h5.Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                this.selection.setValue(summary);
                this.busy.setValue(Boolean.FALSE);
                return S4.Unit.INSTANCE;
        }
    }
}
