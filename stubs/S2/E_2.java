// Stand-in for androidx.work.PeriodicWorkRequest.Builder under the scrambled name the app's files
// use.
package S2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public class E_2 extends J_2 {
    public E_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalUnit) {
        super(new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit));
    }

    @Override
    public F_2 a() {
        return new F_2((PeriodicWorkRequest) buildRequest());
    }
}
