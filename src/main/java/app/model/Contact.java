/*
 * A device contact shown as a search result. It holds a name, a phone number and an optional photo
 * URI. The label is the name, fixed at construction. equals and hashCode cover all three values,
 * and the nullable photo URI is handled explicitly in both.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Device contact surfaced in search.
 *
 * [photoUri] may be null.
 */
public final class Contact extends SearchItem {
    @NonNull public final String name;
    @NonNull public final String phoneNumber;
    @Nullable public final String photoUri;
    /**
     * Always the same string as name, so it is left out of equals and hashCode.
     */
    public final String label;

    public Contact(@NonNull String name, @NonNull String phoneNumber, @Nullable String photoUri) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
        label = name;
    }
    @NonNull
    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;

        Contact contact = (Contact) o;

        if (!Intrinsics.areEqual(name, contact.name)) return false;
        if (!Intrinsics.areEqual(phoneNumber, contact.phoneNumber)) return false;
        // Intrinsics.areEqual treats two null photo URIs as equal, and a null against a non-null
        // as unequal.
        return Intrinsics.areEqual(photoUri, contact.photoUri);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + phoneNumber.hashCode();
        // A null photoUri adds 0, so contacts that differ only in whether a photo is set still
        // usually hash differently.
        result = 31 * result + (photoUri == null ? 0 : photoUri.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Contact(name=" + name + ", phoneNumber=" + phoneNumber + ", photoUri=" + photoUri + ")";
    }
}
