// Stand-in for lifecycle's ViewModelProvider.create(owner, factory) (its impl) under a made-up name, handing on to ViewModelProvider.
package work;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProviderFactory {
    public final shared.ViewModelProviderImpl impl;

    private ProviderFactory(shared.ViewModelProviderImpl impl) {
        this.impl = impl;
    }

    public static ProviderFactory create(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new ProviderFactory(new shared.ViewModelProviderImpl(new ViewModelProvider(owner, factory)));
    }
}
