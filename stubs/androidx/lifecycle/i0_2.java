// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the scrambled name the app's
// files use.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface i0_2 extends ViewModelProvider.Factory {
    /** The given factory as an i0_2: itself if it is one, else one that hands on to it. */
    static i0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof i0_2) {
            return (i0_2) factory;
        }
        return new i0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
