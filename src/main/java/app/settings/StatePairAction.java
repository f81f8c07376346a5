package app.settings;

/**
 * Toggles one of two expandable sections of the restore screen (variant 2 the backup picker, 3 the
 * list of files) and closes its partner, so at most one of them is open.
 */
public final class StatePairAction implements g5.a_2 {
    public final M.b0_2 state;
    public final M.b0_2 partner;
    public final int variant;

    public StatePairAction(M.b0_2 state, M.b0_2 partner, int variant) {
        this.state = state;
        this.partner = partner;
        this.variant = variant;
    }

    @Override
    public Object b() {
        // The state must hold a Boolean; a null value throws when unboxed.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        // The partner closes after every toggle, so opening one section closes the other, and
        // closing leaves both closed.
        partner.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
