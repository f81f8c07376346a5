// Stand-in for activity-compose's ManagedActivityResultLauncher under the scrambled name the app's
// files use; a(input) is launch(input), through the holder that rememberLauncherForActivityResult
// keeps registered.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Unlike activity-compose, which returns the contract kept as remembered state, this stub asks the
 * registered launcher, so it throws before registration.
 */
public final class g_2 extends activity.Launcher {
    private final a_2 holder;

    public g_2(a_2 holder) {
        this.holder = holder;
    }

    /** launch */
    public void a(Object input) {
        holder.a(input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void launch(Object input, ActivityOptionsCompat options) {
        if (holder.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActivityResultContract<Object, ?> getContract() {
        return holder.launcher.getContract();
    }
}
