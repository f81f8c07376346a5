// Stand-in for Health Connect's Length.Companion (androidx.health.connect.client.units.Length) under a made-up name: hands on to the real Length.
package units;

import androidx.health.connect.client.units.Length;

public class LengthFactory {
    public Length meters(double value) {
        return Length.meters(value);
    }

    public static Length fromMeters(double value) {
        return Length.meters(value);
    }

    public static Length ofUnit(double value) {
        return Length.meters(value);
    }
}
