// Stand-in for androidx.work.PeriodicWorkRequest under a made-up name the app's files use (see
// S2.F_2).
package workrequests;

import androidx.work.PeriodicWorkRequest;

public class PeriodicRequest extends S2.F_2 {
    public PeriodicRequest(PeriodicWorkRequest request) {
        super(request);
    }
}
