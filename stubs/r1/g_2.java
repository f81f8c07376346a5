// Stand-in for androidx.core.view.ContentInfoCompat under the scrambled name the app's files use; a is the real ContentInfoCompat it holds.
package r1;

import androidx.core.view.ContentInfoCompat;

public final class g_2 {
    public final ContentInfoCompat a;

    public g_2(ContentInfoCompat info) {
        this.a = info;
    }
}
