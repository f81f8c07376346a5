package callbacks;

/** Click lambda of CloseUtils' rows: a click runs the row's action (kind is the merged lambda's case). */
public final class ClickAction implements functions.Action {
    public final int kind;
    public final functions.Action action;

    public ClickAction(int kind, functions.Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // kind plays no part: every click runs the action and yields Unit.
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
