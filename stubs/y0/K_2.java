// Stand-in for Compose's configuration-change callbacks (AndroidCompositionLocals' ComponentCallbacks2)
// under the scrambled name the app's files use.
package y0;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Every callback is empty here, while Compose's callbacks drop cached resources when the
 * configuration changes.
 */
public class K_2 implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
