// Stand-in for androidx.health.connect.client.records.StepsRecord (scrambled name T1.I_2): its steps total hands on to the real record's.
package T1;

import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Metadata;

public abstract class I_2 implements Record {
    public static final AggregateMetric<Long> a = StepsRecord.COUNT_TOTAL;

    public abstract Metadata getMetadata();
}
