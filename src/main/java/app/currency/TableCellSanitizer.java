/*
 * A function applied to strings: it calls LongParser.replace first with "|" and "\|", then with a
 * newline and a space, and trims the result through StringUtils.trim.
 */
package app.currency;

import app.report.ReportGenerator;

import app.util.LongParser;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TableCellSanitizer implements Function1 {

    public final int variant;
    public final ReportGenerator owner;

    public TableCellSanitizer(ReportGenerator reportGenerator, int variant) {
        this.variant = variant;
        owner = reportGenerator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same steps, so variant does not change the output. A null argument
        // is rejected by the check, and a non-String argument fails the cast.
        if (variant == 0) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            return StringUtils.trim(LongParser.replace(LongParser.replace(str, "|", "\\|"), "\n", " ")).toString();
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return StringUtils.trim(LongParser.replace(LongParser.replace(str, "|", "\\|"), "\n", " ")).toString();
    }
}
