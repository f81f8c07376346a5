// Stand-in for androidx.core.view.ViewCompat.Api30Impl's content capture call under the made-up
// name the app's files use; it hands on to the platform method.
package contentcapture;

import android.view.View;

public final class ContentCaptureApi30 {
    private ContentCaptureApi30() {
    }

    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
