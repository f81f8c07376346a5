// Stand-in for Health Connect's androidx.health.connect.client.records.metadata.DataOrigin under a made-up name: name is its package name.
package origin;

import androidx.health.connect.client.records.metadata.DataOrigin;

public class Label {
    public final String name;

    public Label(DataOrigin origin) {
        this.name = origin.getPackageName();
    }
}
