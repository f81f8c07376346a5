/*
 * Handler whose b() updates two state holders in a way picked by mode. Modes 0, 1 and 4 set the
 * first holder false and clear the second to null. Modes 2 and 3 invert the first holder and set
 * the second false. Mode 5 moves the period range in the second holder one step back using the
 * period in the first, and any other mode moves it one step forward.
 */
package app.settings;

import app.chat.ui.SuggestionBase;
import app.backup3.Period;
import app.backup3.PeriodRange;

import compose.runtime.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements g5.a_2 {
    public final int mode;
    public final Flow enabledState;
    public final Flow errorState;

    public ResetAction(Flow enabledState, Flow errorState, int mode) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        Flow flow = this.enabledState;
        Flow flow2 = this.errorState;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // In AiSettings mode 0 this closes the picker dialog and drops the chosen Uri.
                flow.setValue(Boolean.FALSE);
                flow2.setValue(null);
                break;
            case 1:
                flow.setValue(Boolean.FALSE);
                flow2.setValue(null);
                break;
            case 2:
                // The first holder must hold a non-null Boolean, or the unboxing throws.
                flow.setValue(Boolean.valueOf(!((Boolean) flow.getValue()).booleanValue()));
                flow2.setValue(Boolean.FALSE);
                break;
            case 3:
                flow.setValue(Boolean.valueOf(!((Boolean) flow.getValue()).booleanValue()));
                flow2.setValue(Boolean.FALSE);
                break;
            case 4:
                flow.setValue(Boolean.FALSE);
                flow2.setValue(null);
                break;
            case 5:
                List list = SpentsComposables.requiredPermissions;
                // Passes -1 to step back, while the default branch passes 1 to step forward.
                flow2.setValue(SuggestionBase.shiftPeriod((Period) flow.getValue(), (PeriodRange) flow2.getValue(), -1));
                break;
            default:
                List list2 = SpentsComposables.requiredPermissions;
                flow2.setValue(SuggestionBase.shiftPeriod((Period) flow.getValue(), (PeriodRange) flow2.getValue(), 1));
                break;
        }
        return unit;
    }
}
