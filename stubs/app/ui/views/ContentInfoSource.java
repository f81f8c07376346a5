// Stand-in for ContentInfoCompat.Compat under a made-up name the app's files use.
package app.ui.views;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip2();

    int getFlags2();

    int getSourceType();

    ContentInfo toContentInfo();
}
