// Stand-in for ContentInfoCompat.BuilderCompatImpl (the pre-API-31 builder) under the scrambled name the app's files use: j the clip, k the source; builds through the real ContentInfoCompat.Builder.
package r1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class e_2 implements d_2 {
    public ClipData j;
    public int k;
    public Uri l;
    public Bundle m;

    @Override
    public g_2 a() {
        return new g_2(new ContentInfoCompat.Builder(j, k).setLinkUri(l).setExtras(m).build());
    }

    @Override
    public void c(Bundle extras) {
        this.m = extras;
    }

    @Override
    public void e(Uri linkUri) {
        this.l = linkUri;
    }
}
