// Stand-in for androidx.lifecycle.ViewModelLazy (the lazy behind "by viewModels()") under the
// made-up name AssistantActivity uses, which hands it the factory producer before the store
// producer; it hands on to the real ViewModelLazy.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ReportGenerator implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    public ReportGenerator(KClass viewModelClass, Function0 factoryProducer, Function0 storeProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<ViewModel>(viewModelClass,
                () -> (ViewModelStore) storeProducer.invoke(),
                () -> (ViewModelProvider.Factory) factoryProducer.invoke(),
                () -> (CreationExtras) extrasProducer.invoke());
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
