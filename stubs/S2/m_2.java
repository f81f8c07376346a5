// Stand-in for androidx.work.DirectExecutor under the scrambled name the app's files use.
package S2;

import androidx.work.DirectExecutor;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        DirectExecutor.INSTANCE.execute(command);
    }
}
