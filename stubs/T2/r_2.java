// Stand-in for androidx.work.impl.WorkContinuationImpl under the scrambled name the app's files
// use: l its work requests (as S2.K_2), taken from the real continuation.
package T2;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final WorkContinuationImpl continuation;
    public final List l = new ArrayList();

    public r_2(WorkContinuationImpl continuation) {
        this.continuation = continuation;
        for (WorkRequest request : continuation.getWork()) {
            l.add(new S2.K_2(request));
        }
    }
}
