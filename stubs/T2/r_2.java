// Stand-in for androidx.work.impl.WorkContinuationImpl under the scrambled name the app's files
// use: l its work requests (as S2.K_2) and parents the continuations it follows, taken from the
// real continuation.
package T2;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final WorkContinuationImpl continuation;
    public final List l = new ArrayList();
    public final List parents = new ArrayList();

    public r_2(WorkContinuationImpl continuation) {
        this.continuation = continuation;
        for (WorkRequest request : continuation.getWork()) {
            l.add(new S2.K_2(request));
        }
        if (continuation.getParents() != null) {
            for (WorkContinuationImpl parent : continuation.getParents()) {
                parents.add(new r_2(parent));
            }
        }
    }
}
