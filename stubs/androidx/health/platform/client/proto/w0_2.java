// Stand-in for the Health Connect client's ResponseProto.AggregateDataResponse message under the scrambled name the app's files use: p() its rows.
package androidx.health.platform.client.proto;

import java.util.List;

public class w0_2 {
    public final List<o_2> rows;

    public w0_2(List<o_2> rows) {
        this.rows = rows;
    }

    public List<o_2> p() {
        return rows;
    }
}
