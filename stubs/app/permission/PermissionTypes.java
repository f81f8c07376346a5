// Stand-in for Health Connect's record-type-to-permission-name table (HealthPermission.RECORD_TYPE_TO_PERMISSION) under a made-up name: the real table as (record class, name) pairs.
package app.permission;

import androidx.health.connect.client.permission.HealthPermission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class PermissionTypes {
    public static final List<Pair<Object, String>> labels = new ArrayList<>();

    static {
        for (Map.Entry<?, String> e : HealthPermission.Companion.getRECORD_TYPE_TO_PERMISSION$connect_client_release().entrySet()) {
            labels.add(new Pair<>(e.getKey(), e.getValue()));
        }
    }

    private PermissionTypes() {
    }
}
