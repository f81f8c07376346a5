// Stand-in for navigation's NavBackStackEntryState (a saved back-stack entry, read from its bundle) under a made-up name.
package nav;

import android.os.Bundle;

public final class NavBackStackEntryState {
    public final Bundle state;

    public NavBackStackEntryState(Bundle state) {
        this.state = state;
    }
}
