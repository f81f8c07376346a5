// Stand-in for androidx.activity.result.ActivityResultLauncher (as a fragment's
// registerForActivityResult returns it) under the scrambled name the app's files use.
package H1;

import androidx.activity.result.ActivityResultLauncher;

public class p_2<I> extends e.h_2<I> {
    public p_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
