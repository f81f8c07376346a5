// Stand-in for androidx.work.impl.WorkManagerImpl under a second made-up name the app's files use: the same as WorkManagerHolder.
package work;

import androidx.work.impl.WorkManagerImpl;

public class NavGraph extends WorkManagerHolder {
    public NavGraph(WorkManagerImpl impl) {
        super(impl);
    }
}
