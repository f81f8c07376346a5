// Stand-in for Health Connect's androidx.health.connect.client.request.AggregateRequest under the made-up name TaskFilesKt's toProto reads: time range, data origins (labels), metrics (records). app.request.AggregateRequest is the same class under another name.
package request;

import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.records.metadata.DataOrigin;
import java.util.ArrayList;
import java.util.List;
import origin.Label;
import record.RecordMetric;
import timerange.TimeRange;

public class RecordBundle {
    public final TimeRange range;
    public final List<Label> labels = new ArrayList<>();
    public final List<RecordMetric> records = new ArrayList<>();

    public RecordBundle(androidx.health.connect.client.request.AggregateRequest request) {
        this.range = new TimeRange(request.getTimeRangeFilter$connect_client_release());
        for (DataOrigin origin : request.getDataOriginFilter$connect_client_release()) {
            labels.add(new Label(origin));
        }
        for (AggregateMetric<?> metric : request.getMetrics$connect_client_release()) {
            records.add(new RecordMetric(metric));
        }
    }
}
