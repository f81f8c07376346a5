/*
 * Tap handler over three boolean state holders, with behavior set by mode. Mode 0 acts only when
 * primaryState reads true: it flips secondaryState and clears dismissState. Modes 1 and 2, and any
 * other value, all behave the same: they flip primaryState and clear the other two. For example,
 * mode 0 with primary true and secondary false ends with secondary true and dismiss false; with
 * primary false nothing changes.
 */
package app.settings;

import app.chat.ui.OverlayUtils;

public final class ToggleAction implements g5.a_2 {
    public final int mode;
    public final M.b0_2 primaryState;
    public final M.b0_2 secondaryState;
    public final M.b0_2 dismissState;

    public ToggleAction(M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3, int mode) {
        this.mode = mode;
        this.primaryState = flow;
        this.secondaryState = flow2;
        this.dismissState = flow3;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Mode 0 never writes primaryState; it only reads it as the gate.
                if (OverlayUtils.readState(this.primaryState)) {
                    M.b0_2 secondary = this.secondaryState;
                    secondary.setValue(!(Boolean) secondary.getValue());
                    Boolean off = Boolean.FALSE;
                    this.dismissState.setValue(off);
                }
                return S4.p_2.a;
            case 1:
                // After a tap in mode 1 or higher, secondary and dismiss are both false, whichever
                // way primary flipped.
                M.b0_2 primary = this.primaryState;
                primary.setValue(!(Boolean) primary.getValue());
                Boolean off1 = Boolean.FALSE;
                this.secondaryState.setValue(off1);
                this.dismissState.setValue(off1);
                return S4.p_2.a;
            case 2:
                M.b0_2 primary2 = this.primaryState;
                primary2.setValue(!(Boolean) primary2.getValue());
                Boolean off2 = Boolean.FALSE;
                this.secondaryState.setValue(off2);
                this.dismissState.setValue(off2);
                return S4.p_2.a;
            default:
                M.b0_2 primary3 = this.primaryState;
                primary3.setValue(!(Boolean) primary3.getValue());
                Boolean off3 = Boolean.FALSE;
                this.secondaryState.setValue(off3);
                this.dismissState.setValue(off3);
                return S4.p_2.a;
        }
    }
}
