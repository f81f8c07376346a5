// Stand-in for Health Connect's androidx.health.connect.client.request.AggregateRequest under a made-up name: hands on to the real request (metrics, time range, origin filter).
package app.request;

import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.time.TimeRangeFilter;
import java.util.LinkedHashSet;
import java.util.Set;
import metrics.RecordMetric;

public final class AggregateRequest extends request.RecordBundle {
    public final androidx.health.connect.client.request.AggregateRequest request;

    public AggregateRequest(androidx.health.connect.client.request.AggregateRequest request) {
        super(request);
        this.request = request;
    }

    public Set<RecordMetric> getMetrics() {
        Set<RecordMetric> metrics = new LinkedHashSet<>();
        for (AggregateMetric<?> metric : request.getMetrics$connect_client_release()) {
            metrics.add(new RecordMetric(metric));
        }
        return metrics;
    }

    public TimeRangeFilter getTimeRangeFilter() {
        return request.getTimeRangeFilter$connect_client_release();
    }

    public Set<DataOrigin> getDataOriginFilter() {
        return request.getDataOriginFilter$connect_client_release();
    }

    /** The request as the service's request message: the real AggregateDataRequest proto, Base64-encoded in the stand-in message's text. */
    public androidx.health.platform.client.proto.r0_2 toProtoMessage() {
        byte[] bytes = androidx.health.connect.client.impl.converters.request.AggregateRequestToProtoKt.toProto(request).toByteArray();
        return new androidx.health.platform.client.proto.r0_2(java.util.Base64.getEncoder().encodeToString(bytes));
    }
}
