// Stand-in for androidx.core.widget.TextViewCompat.Api24Impl (the API 24 call TextViewCompat makes
// for a locale's digits) under the made-up name the app's files use.
package text;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
