/*
 * Extends Parcelable and shares one constant string, NULL, with its implementers.
 */
package parcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {

    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
