// Stand-in for kotlin.comparisons.NaturalOrderComparator under the made-up name the app's files
// use; ASCENDING is natural order.
package comparisons;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DateOrder {
    public static final Comparator ASCENDING = ComparisonsKt.naturalOrder();

    private DateOrder() {
    }
}
