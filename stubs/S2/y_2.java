// Stand-in for androidx.work.OneTimeWorkRequest.Builder under the scrambled name the app's files
// use.
package S2;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public class y_2 extends J_2 {
    public y_2(Class<? extends ListenableWorker> workerClass) {
        super(new OneTimeWorkRequest.Builder(workerClass));
    }
}
