package usage;

import android.content.Context;
import app.usage.tracker.TypedHolder;
import kotlin.jvm.functions.Function0;

/** Looks up the usage tracker's system service lazily: kind 0 is the UsageStatsManager of its context. */
public final class ServiceInitializer implements Function0<Object> {
    private final int kind;
    private final TypedHolder owner;

    public ServiceInitializer(int kind, TypedHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // owner.primary must be a Context, or the cast throws ClassCastException.
        return ((Context) owner.primary).getSystemService(Context.USAGE_STATS_SERVICE);
    }
}
