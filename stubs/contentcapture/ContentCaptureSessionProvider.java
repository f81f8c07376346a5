// Stand-in for androidx.core.view.ViewCompat.Api29Impl's content capture call under the made-up
// name the app's files use; it hands on to the platform method.
package contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionProvider {
    private ContentCaptureSessionProvider() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
