/*
 * Base for SafeParcelable types; describeContents always returns 0, reporting no file descriptors.
 */
package parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    public final int describeContents() {
        return 0;
    }
}
