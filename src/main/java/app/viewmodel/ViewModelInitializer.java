/*
 * Pairs a class reference with the function that builds its view model from MutableCreationExtras.
 * InitializerViewModelFactory matches on clazz and calls initializer.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import jvm.ClassReference;

public final class ViewModelInitializer {
    public final ClassReference clazz;
    public final Function1 initializer;

    public ViewModelInitializer(ClassReference clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
