package components;

/** Click lambda of CloseUtils' option lists: a click hands the item's index to onSelect (kind is the merged lambda's case). */
public final class SelectIndex implements functions.Action {
    public final functions.Callback onSelect;
    public final int index;
    public final int kind;

    public SelectIndex(functions.Callback onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The index is fixed when the lambda is built, so every click reports that same position,
        // boxed as an Integer.
        onSelect.invoke(Integer.valueOf(index));
        return kotlin.Unit.INSTANCE;
    }
}
