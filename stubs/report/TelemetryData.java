// Stand-in for Play services' TelemetryData (a parcelable log batch) under a made-up name.
package report;

import android.os.Parcel;

public class TelemetryData {
    /**
     * Writes nothing here; Play services' TelemetryData writes its fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
