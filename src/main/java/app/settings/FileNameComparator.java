/*
 * Orders AppInfo items by appLabel, lowercased with Locale.ROOT so the order does not change with
 * the device locale, and then compared with s3.a_2.e.
 */
package app.settings;

import java.util.Comparator;
import java.util.Locale;

import app.model.AppInfo;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = ((AppInfo) obj).appLabel;
        Locale locale = Locale.ROOT;
        String lowercase = str.toLowerCase(locale);
        String otherLowercase = ((AppInfo) obj2).appLabel.toLowerCase(locale);
        return s3.a_2.e(lowercase, otherLowercase);
    }
}
