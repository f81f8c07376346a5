// Stand-in for Health Connect's Volume.Companion (androidx.health.connect.client.units.Volume) under a made-up name: hands on to the real Volume.
package units;

import androidx.health.connect.client.units.Volume;

public class VolumeFactory {
    public Volume liters(double value) {
        return Volume.liters(value);
    }
}
