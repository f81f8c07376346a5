// Stand-in for androidx.lifecycle.ViewModelLazy under the scrambled name the app's fragments and
// activities use, with the real constructor's order (store before factory); the work is
// viewmodel.ReportGenerator's.
package G0;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class q_2 extends viewmodel.ReportGenerator {
    public q_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, factoryProducer, storeProducer, extrasProducer);
    }
}
