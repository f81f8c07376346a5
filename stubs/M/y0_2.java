// Stand-in for Compose's Recomposer under the scrambled name the app's files use: b its state lock, r
// its state flow (an M.s0_2), g the snapshot invalidations, t() deriveStateLocked (the continuation to
// resume when there is work, else null).
package M;

public class y0_2 {
    public final Object b = new Object();
    public final u5.N_2 r = new u5.N_2(s0_2.Inactive);
    public final p.F_2 g = new p.F_2();

    public Object t() {
        // Always null here; Compose's version returns the waiting continuation when work is
        // pending.
        return null;
    }
}
