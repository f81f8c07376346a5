// Stand-in for savedstate's SavedStateReader getters (getSavedState, getSavedStateList) under a made-up name.
package common;

import android.os.Bundle;

import java.util.List;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static Bundle requireBundle(String key, Bundle state) {
        Bundle value = state.getBundle(key);
        return value != null ? value : SavedStateErrors.keyNotFoundError(key);
    }

    public static List<Bundle> requireBundleList(String key, Bundle state) {
        List<Bundle> value = state.getParcelableArrayList(key);
        return value != null ? value : SavedStateErrors.keyNotFoundError(key);
    }
}
