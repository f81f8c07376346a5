// Stand-in for Health Connect's AggregationMappings (metric to platform AggregationType) under a made-up name: the real maps, keyed by the metrics' stand-ins.
package aggregation;

import android.health.connect.datatypes.AggregationType;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.impl.platform.aggregate.AggregationMappingsKt;
import java.util.HashMap;
import java.util.Map;
import metrics.RecordMetric;

public final class AggregationTypeMaps {
    public static final Map<RecordMetric, AggregationType<?>> countTypes = keyed(AggregationMappingsKt.getLONG_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> durationTypes = keyed(AggregationMappingsKt.getDURATION_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> energyTypes = keyed(AggregationMappingsKt.getENERGY_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> massTypes = keyed(AggregationMappingsKt.getGRAMS_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> lengthTypes = keyed(AggregationMappingsKt.getLENGTH_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> powerTypes = keyed(AggregationMappingsKt.getPOWER_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> pressureTypes = keyed(AggregationMappingsKt.getPRESSURE_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> velocityTypes = keyed(AggregationMappingsKt.getVELOCITY_AGGREGATION_METRIC_TYPE_MAP());
    public static final Map<RecordMetric, AggregationType<?>> volumeTypes = keyed(AggregationMappingsKt.getVOLUME_AGGREGATION_METRIC_TYPE_MAP());

    static {
        // Unlike the library's separate grams and kilograms maps, both go into massTypes here,
        // with the kilograms entries added last.
        massTypes.putAll(keyed(AggregationMappingsKt.getKILOGRAMS_AGGREGATION_METRIC_TYPE_MAP()));
    }

    private AggregationTypeMaps() {
    }

    private static Map<RecordMetric, AggregationType<?>> keyed(Map<? extends AggregateMetric<?>, ? extends AggregationType<?>> real) {
        Map<RecordMetric, AggregationType<?>> map = new HashMap<>();
        for (Map.Entry<? extends AggregateMetric<?>, ? extends AggregationType<?>> e : real.entrySet()) {
            map.put(new RecordMetric(e.getKey()), e.getValue());
        }
        return map;
    }
}
