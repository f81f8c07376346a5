// Stand-in for R8-merged Compose helpers under the scrambled name the app's files use: c =
// TextRange(start, end) (packed start << 32 | end), p = KeyEvent.type (0 Unknown, 1 KeyUp, 2
// KeyDown), a = Dialog(onDismissRequest, properties, content, composer, changed) (composed in
// place, see standin.compose.Windows); k = Play services' SafeParcelableSerializer.deserializeFromIntentExtra.
package p0;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposerImpl;
import standin.compose.Windows;

public final class c_2 {
    private c_2() {
    }

    public static long c(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int p(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static void a(Function0 onDismissRequest, Object properties, Function2 content, ComposerImpl composer, int changed) {
        Windows.dialog(composer, onDismissRequest, properties, () -> content.invoke(composer, 6));
    }

    public static <T> T k(android.content.Intent intent, String key, android.os.Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        if (bytes == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // Rect.roundToIntRect().
    public static S0.i x(e0.d_2 rect) {
        return new S0.i(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
