// Stand-in for Compose's OwnerSnapshotObserver under the scrambled name the app's files use:
// a(target, onChanged, block) observeReads; the stand-in runs the block directly.
package x0;

public class h0_2 {
    public void a(Object target, g5.c_2 onChanged, g5.a_2 block) {
        // onChanged is never called here, while Compose's observeReads calls it when a state the
        // block read changes.
        block.b();
    }
}
