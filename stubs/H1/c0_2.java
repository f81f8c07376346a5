// Stand-in for androidx.fragment's SpecialEffectsController.Operation under the scrambled name the app's
// files use (the fragment transition an animator belongs to).
package H1;

public class c0_2 {

    /** cancel(): the stand-in runs no transition for an operation, so there is nothing to stop. */
    public void a() {
    }
}
