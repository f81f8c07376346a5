// Stand-in for the Health Connect client's DataProto.AggregateDataRow message under the scrambled name the app's files use: r() longValues, q() doubleValues, p() dataOrigins (each q() its package name).
package androidx.health.platform.client.proto;

import java.util.List;
import java.util.Map;

public class o_2 {
    public final Map<String, Long> longValues;
    public final Map<String, Double> doubleValues;
    public final List<Origin> dataOrigins;

    public o_2(Map<String, Long> longValues, Map<String, Double> doubleValues, List<Origin> dataOrigins) {
        this.longValues = longValues;
        this.doubleValues = doubleValues;
        this.dataOrigins = dataOrigins;
    }

    public Map<String, Long> r() {
        return longValues;
    }

    public Map<String, Double> q() {
        return doubleValues;
    }

    public List<Origin> p() {
        return dataOrigins;
    }

    /** DataProto.DataOrigin: q() applicationId. */
    public static class Origin {
        public final String applicationId;

        public Origin(String applicationId) {
            this.applicationId = applicationId;
        }

        public String q() {
            return applicationId;
        }
    }
}
