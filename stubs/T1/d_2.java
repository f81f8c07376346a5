// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// u = kotlin.io.FilesKt.readBytes; y = androidx.work.Data.toByteArrayInternalV1 (the size check
// Data.Builder.build runs).
// Other members belong to other library classes and are added by those who need them.
package T1;

import java.io.File;

public final class d_2 {
    private d_2() {
    }

    public static byte[] u(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static byte[] y(S2.j data) {
        return androidx.work.Data.toByteArrayInternalV1(data.data);
    }
}
