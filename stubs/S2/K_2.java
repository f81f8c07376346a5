// Stand-in for androidx.work.WorkRequest under a second scrambled name the app's files use (see
// z_2): b its work spec, whose j_2 holds the request's real constraints.
package S2;

import androidx.work.WorkRequest;

public final class K_2 extends z_2 {
    public final J_2.WorkSpec b = new J_2.WorkSpec();

    public K_2(WorkRequest request) {
        super(request);
        b.j_2 = new d_2(request.getWorkSpec().constraints);
    }
}
