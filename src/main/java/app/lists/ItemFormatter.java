package app.lists;

import app.settings.StatusCard;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * joinToString's transform for the saved status-card order (ActionDispatcher case 12, kind 22):
 * each card of the reordered list is written as its key ("battery", "spend", ...).
 */
public final class ItemFormatter implements Function1<Object, Object> {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Locale.ROOT keeps the key the same on every device, so BATTERY becomes "battery" in any
        // default locale. An item that is not a StatusCard throws ClassCastException.
        return ((StatusCard) item).name().toLowerCase(Locale.ROOT);
    }
}
