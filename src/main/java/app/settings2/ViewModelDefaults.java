package app.settings2;

import app.viewmodel.InitializerViewModelFactory;
import app.viewmodel.ViewModelInitializer;

/**
 * The factory TaskFilesKt.obtainViewModel gets its shared view model from: one initializer that
 * makes a new ScopedViewModel.
 */
public final class ViewModelDefaults {
    /**
     * Built once when the class loads. Each view model it makes is a new ScopedViewModel, and the
     * creation extras are not read.
     */
    public static final InitializerViewModelFactory FACTORY = new InitializerViewModelFactory(
            new ViewModelInitializer(jvm.Reflection.a(ScopedViewModel.class), extras -> new ScopedViewModel()));

    private ViewModelDefaults() {
    }
}
