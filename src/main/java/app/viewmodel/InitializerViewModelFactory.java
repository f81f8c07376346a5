/*
 * Creates view models from a fixed array of ViewModelInitializer entries, matched by class
 * reference.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import jvm.ClassReference;
import jvm.Reflection;

import java.util.Arrays;

/**
 * A factory that creates a view model with the first initializer registered for the requested class.
 */
public final class InitializerViewModelFactory implements i0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        ClassReference modelCanonicalName = Reflection.a(modelClass);
        ViewModelInitializer[] initializers = this.initializers;
        // Each call copies the array and scans it in order, stopping at the first entry whose
        // clazz equals the reference from Reflection.a. Cost is linear in the number of
        // initializers.
        ViewModelInitializer[] candidates = Arrays.copyOf(initializers, initializers.length);
        int index = 0;
        int size = candidates.length;
        ViewModelInitializer viewModelInitializer = null;
        ViewModelInitializer it;
        while (index < size) {
            it = candidates[index];
            if (it.clazz.equals(modelCanonicalName)) {
                viewModelInitializer = it;
                break;
            }
            index += 1;
        }
        ViewModel viewModel = null;
        if (viewModelInitializer != null) {
            // The matching function receives the extras, and its result is cast to ViewModel, so a
            // result of any other type throws ClassCastException.
            viewModel = (ViewModel) viewModelInitializer.initializer.invoke(extras);
        }
        // No match and an initializer that returns null both end in the same
        // IllegalArgumentException naming the class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelCanonicalName.b());
        } else {
            return viewModel;
        }
    }
}
