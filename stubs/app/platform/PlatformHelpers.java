// Stand-in for the Health Connect client's outlined calls into the platform API (android.health.connect, API 34) under a made-up name.
package app.platform;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.DataOrigin;

public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    /** The shrunk build's class-verification hook: nothing to load here. */
    public static void ensureLoaded() {
    }

    public static TimeInstantRangeFilter.Builder newTimeInstantRangeFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    public static AggregateRecordsRequest.Builder<Object> newAggregateRecordsRequestBuilder(TimeRangeFilter filter) {
        return new AggregateRecordsRequest.Builder<>(filter);
    }

    public static void setDataOriginPackageName(DataOrigin.Builder builder, String packageName) {
        builder.setPackageName(packageName);
    }

    public static void addDataOriginFilter(AggregateRecordsRequest.Builder<Object> builder, DataOrigin origin) {
        builder.addDataOriginsFilter(origin);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addAggregationType(AggregateRecordsRequest.Builder<Object> builder, AggregationType type) {
        builder.addAggregationType(type);
    }
}
