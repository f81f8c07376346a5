// Stand-in for androidx.core.widget.TextViewCompat.Api23Impl (the API 23 calls TextViewCompat
// makes) under the made-up name the app's files use; each hands on to the platform method.
package text;

import android.widget.TextView;

public final class TextMetricsHelper {
    private TextMetricsHelper() {
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
