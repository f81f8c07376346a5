// Stand-in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder under the scrambled name the app's files use: a is addInitializer, b build; hands on to the real builder.
package o2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class d_2 {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public d_2(int kind) {
    }

    public void a(KClass clazz, Function1 initializer) {
        builder.addInitializer(clazz, initializer);
    }

    public i0_2 b() {
        return i0_2.of(builder.build());
    }
}
