// Stand-in for androidx.work.PeriodicWorkRequest.Builder under a made-up name the app's files use
// (see S2.E_2).
package workrequests;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalUnit) {
        super(new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit));
    }

    @Override
    public PeriodicRequest a() {
        return new PeriodicRequest((PeriodicWorkRequest) buildRequest());
    }
}
