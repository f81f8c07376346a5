// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl under a made-up
// name the app's files use.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {
    Uri getUri();

    ClipDescription getClipDescription();

    Uri getLinkUri();

    Object getExtras();

    void onComplete();
}
