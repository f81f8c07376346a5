// Stand-in for the onCandidate callback of Compose's scroll capture (candidates::add, an R8 lambda)
// under the scrambled name the app's files use: k adds a candidate to the list.
package D0;

import java.util.List;

public final class l_2 implements g5.c_2 {
    public final List<n_2> candidates;

    public l_2(List<n_2> candidates) {
        this.candidates = candidates;
    }

    @Override
    public Object k(Object candidate) {
        candidates.add((n_2) candidate);
        return S4.p_2.a;
    }
}
