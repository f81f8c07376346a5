// Stand-in for androidx.activity.result.ActivityResultLauncher under the scrambled name the app's
// files use; a(input) is launch(input). It hands on to the launcher that the real registry made.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class h_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public h_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /** launch */
    public final void a(I input) {
        launcher.launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
