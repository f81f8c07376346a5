// Stand-in for Navigation's NavBackStackEntry default-factory initializer lambda (CreationExtras -> SavedStateViewModel, v2.b_2) under the scrambled name the app's files use.
package j4;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new v2.b_2(androidx.lifecycle.a0_2.c((CreationExtras) extras));
    }
}
