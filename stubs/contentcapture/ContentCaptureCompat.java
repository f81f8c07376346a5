// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat under the made-up
// name the app's files use; the real one has no public constructor, so this one holds the real
// compat made for the session and its host view.
package contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class ContentCaptureCompat {
    final ContentCaptureSessionCompat session;

    public ContentCaptureCompat(ContentCaptureSession contentCaptureSession, View host) {
        this.session = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, host);
    }
}
