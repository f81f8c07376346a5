// Stand-in for androidx.work.Constraints under a made-up name the app's files use (see S2.d_2).
package workrequests;

import java.util.Set;

public class WorkConstraints extends S2.d_2 {
    public WorkConstraints(netrequest.WorkConstraintsSet networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
