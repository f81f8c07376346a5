/*
 * A dialer entry holding a number in two forms, e164 and display. Its label is always "Call".
 * Equality and hash use both strings.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Dialer entry for a phone number. */
public final class PhoneCall extends SearchItem {
    @NonNull public final String e164;
    @NonNull public final String display;

    public PhoneCall(@NonNull String e164, @NonNull String display) {
        this.e164 = e164;
        this.display = display;
    }
    @NonNull
    @Override
    public String label() {
        // Every PhoneCall has this same label, so the label alone cannot tell two entries apart.
        // Only e164 and display distinguish them.
        return "Call";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneCall)) return false;

        PhoneCall phoneCall = (PhoneCall) o;

        // Both forms must match, so the same e164 number with a different display string gives a
        // different entry.
        if (!Intrinsics.areEqual(e164, phoneCall.e164)) return false;
        return Intrinsics.areEqual(display, phoneCall.display);
    }

    @Override
    public int hashCode() {
        // This is combined in the same order as equals, with the 31 multiplier.
        int result = e164.hashCode();
        result = 31 * result + display.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "PhoneCall(e164=" + e164 + ", display=" + display + ")";
    }
}
