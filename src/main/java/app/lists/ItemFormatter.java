package app.lists;

import app.habits2.HabitDefinition;
import kotlin.jvm.functions.Function1;

/**
 * joinToString's transform for the saved habit order (ActionDispatcher case 12, kind 22): each
 * habit of the reordered list is written as its id.
 */
public final class ItemFormatter implements Function1<Object, Object> {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((HabitDefinition) item).id;
    }
}
