// Stand-in for androidx.activity.result.ActivityResultRegistryOwner under the scrambled name the
// app's files use; d() is getActivityResultRegistry().
package e;

import androidx.activity.result.ActivityResultRegistryOwner;

public interface i extends ActivityResultRegistryOwner {
    default b.j d() {
        return new b.j(getActivityResultRegistry());
    }
}
