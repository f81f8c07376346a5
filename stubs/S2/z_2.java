// Stand-in for androidx.work.WorkRequest under the scrambled name the app's files use; it holds
// the real request.
package S2;

import androidx.work.WorkRequest;

public class z_2 {
    public final WorkRequest request;

    public z_2(WorkRequest request) {
        this.request = request;
    }
}
