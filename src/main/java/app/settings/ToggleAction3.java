/*
 * Flips a state value each time b is called, with kind choosing how. Kind 1 moves a
 * screen-destination state from SPENTS to HISTORY and from any other value to HOME, and every
 * other kind negates a Boolean. The caller supplies the flow and the kind at construction, and b
 * always returns Unit.
 */
package app.settings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import runtime.Flow;

public final class ToggleAction3 implements g5.a_2 {
    public final int kind;
    public final Flow state;

    public ToggleAction3(Flow flow, int i) {
        this.kind = i;
        this.state = flow;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        Flow flow = this.state;
        switch (this.kind) {
            case 1:
                // From SPENTS the value becomes HISTORY; from HISTORY, HOME or any other value it
                // becomes HOME.
                flow.setValue(Intrinsics.areEqual(flow.getValue(), ScreenDestination.SPENTS) ? ScreenDestination.HISTORY : ScreenDestination.HOME);
                break;
            case 0:
                // The flow must hold a non-null Boolean here; any other value makes the cast or
                // the unboxing throw.
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
            case 2:
                List list = app.currency.AppCurrency.ALL;
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
            case 3:
                List list2 = app.currency.AppCurrency.ALL;
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
            case 4:
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
            case 5:
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
            // Any other kind, including a negative one, gets the same Boolean toggle.
            default:
                flow.setValue(!((Boolean) flow.getValue()).booleanValue());
                break;
        }
        return unit;
    }
}
