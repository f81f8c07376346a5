/*
 * Supplies view-model plumbing from a lazily resolved owner. Variant 0 returns the owner's
 * ViewModelStore, and any other variant returns its default CreationExtras. When the owner does
 * not implement HasDefaultViewModelProviderFactory, CreationExtras.Empty is returned instead. Each
 * invoke reads the Lazy, so the first call resolves the owner.
 */
package app.drawer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int variant;
    public final Object ownerLazy;

    public ViewModelStoreLookup(Lazy lazy, int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
