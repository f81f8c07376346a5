// Stand-in for androidx.core's ResourcesCompat.FontCallback under the scrambled name the app's files use: i(typeface) is onFontRetrieved.
package i1;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void i(Typeface typeface);
}
