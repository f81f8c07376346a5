/*
 * Key that compares locales by language tag, so two Locale objects with the same tag, such as
 * "en-US", are equal and hash alike.
 */
package locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        // null or a non-LocaleKey gives false; the same reference gives true without building any
        // tags.
        if (obj != null) {
            boolean isLocaleKey = obj instanceof LocaleKey;
            if (!isLocaleKey) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            LocaleKey localeKey = (LocaleKey) obj;
            return Intrinsics.areEqual(this.locale.toLanguageTag(), localeKey.locale.toLanguageTag());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
