// Stand-in for androidx.work.PeriodicWorkRequest under the scrambled name the app's files use.
package S2;

import androidx.work.PeriodicWorkRequest;

public class F_2 extends z_2 {
    public F_2(PeriodicWorkRequest request) {
        super(request);
    }
}
