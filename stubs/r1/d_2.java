// Stand-in for ContentInfoCompat.BuilderCompat under the scrambled name the app's files use: a build, c setExtras, e setLinkUri.
package r1;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 a();

    void c(Bundle extras);

    void e(Uri linkUri);
}
