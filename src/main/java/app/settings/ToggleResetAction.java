/*
 * Flips the expanded state and sets pickerOpen, dialogOpen and sheetOpen to false. All five kind
 * branches do exactly the same, so kind has no effect on the outcome.
 */
package app.settings;

public final class ToggleResetAction implements g5.Function0 {
    public final M.b0_2 expanded;
    public final M.b0_2 pickerOpen;
    public final M.b0_2 dialogOpen;
    public final M.b0_2 sheetOpen;
    public final int kind;

    public ToggleResetAction(M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3, M.b0_2 flow4, int i) {
        this.kind = i;
        this.expanded = flow;
        this.pickerOpen = flow2;
        this.dialogOpen = flow3;
        this.sheetOpen = flow4;
    }

    @Override // g5.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                M.b0_2 flow = this.expanded;
                // Flips the Boolean held in expanded: false becomes true and true becomes false. A
                // null value would throw on unboxing.
                flow.setValue(Boolean.valueOf(true ^ ((Boolean) flow.getValue()).booleanValue()));
                Boolean bool = Boolean.FALSE;
                // These three are set to false after the flip whatever they held before. After one
                // call, only expanded can be true.
                this.pickerOpen.setValue(bool);
                this.dialogOpen.setValue(bool);
                this.sheetOpen.setValue(bool);
                return S4.Unit.INSTANCE;
            case 1:
                M.b0_2 expandedState = this.expanded;
                // Same steps as kind 0: flip expanded, then clear the other three state holders.
                expandedState.setValue(Boolean.valueOf(true ^ ((Boolean) expandedState.getValue()).booleanValue()));
                Boolean closed = Boolean.FALSE;
                this.pickerOpen.setValue(closed);
                this.dialogOpen.setValue(closed);
                this.sheetOpen.setValue(closed);
                return S4.Unit.INSTANCE;
            case 2:
                M.b0_2 expandedFlow = this.expanded;
                expandedFlow.setValue(Boolean.valueOf(true ^ ((Boolean) expandedFlow.getValue()).booleanValue()));
                Boolean off = Boolean.FALSE;
                this.pickerOpen.setValue(off);
                this.dialogOpen.setValue(off);
                this.sheetOpen.setValue(off);
                return S4.Unit.INSTANCE;
            case 3:
                M.b0_2 toggled = this.expanded;
                toggled.setValue(Boolean.valueOf(true ^ ((Boolean) toggled.getValue()).booleanValue()));
                Boolean hidden = Boolean.FALSE;
                this.pickerOpen.setValue(hidden);
                this.dialogOpen.setValue(hidden);
                this.sheetOpen.setValue(hidden);
                return S4.Unit.INSTANCE;
            default:
                M.b0_2 current = this.expanded;
                // Any kind outside 0 to 3 lands here and still performs the same flip and reset.
                current.setValue(Boolean.valueOf(true ^ ((Boolean) current.getValue()).booleanValue()));
                Boolean none = Boolean.FALSE;
                this.pickerOpen.setValue(none);
                this.dialogOpen.setValue(none);
                this.sheetOpen.setValue(none);
                return S4.Unit.INSTANCE;
        }
    }
}
