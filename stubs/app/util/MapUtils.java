// Stand-in for kotlin.collections.MapsKt under the made-up name app.util.MapUtils (see
// collections.MapUtils).
package app.util;

public final class MapUtils extends collections.MapUtils {
    private MapUtils() {
    }
}
