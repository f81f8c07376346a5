// Stand-in for kotlinx.coroutines.flow.FlowKt's DEFAULT_CONCURRENCY under the made-up name the
// app's files use.
package flows;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowOps {
    public static final int CONCURRENCY = FlowKt.getDEFAULT_CONCURRENCY();

    private FlowOps() {
    }
}
