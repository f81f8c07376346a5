// Stand-in for InputContentInfoCompat.InputContentInfoCompatImpl under the scrambled name the app's files use: a requestPermission, b getLinkUri, c getDescription, d getInputContentInfo, e getContentUri.
package w1;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    void a();

    Uri b();

    ClipDescription c();

    Object d();

    Uri e();
}
