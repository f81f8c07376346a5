// Stand-in for androidx.work.Constraints (a final class) under the scrambled name the app's files
// use; it holds the real Constraints. The network type comes as R8's unboxed enum value
// (ordinal + 1).
package S2;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

public class d_2 {
    public final Constraints constraints;

    public d_2(c3.e_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.constraints = new Constraints(networkRequest.compat, NetworkType.values()[networkType - 1], requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }

    public d_2(Constraints constraints) {
        this.constraints = constraints;
    }

    public boolean a() {
        return constraints.hasContentUriTriggers();
    }
}
