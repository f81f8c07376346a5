/*
 * Function reference to TimeZone.getDefault, used as ConversationMemory's zone provider; each
 * invoke reads the current default, so a change of zone applies on the next load.
 */
package app.assistant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.TimeZone;

public final class TimeZoneDefaultRef extends FunctionReferenceImpl implements Function0 {
    public static final TimeZoneDefaultRef INSTANCE = new TimeZoneDefaultRef(0, TimeZone.class, "getDefault", "getDefault()Ljava/util/TimeZone;", 0);

    public TimeZoneDefaultRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return TimeZone.getDefault();
    }
}
