// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner under the scrambled name the app's
// files use: e() is initialize() (makes the lifecycle registry m once), m the registry.
package H1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Z_2 implements LifecycleOwner {
    public LifecycleRegistry m;

    /** initialize */
    public final void e() {
        if (m == null) {
            m = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        e();
        return m;
    }
}
