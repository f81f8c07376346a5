package app.viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a view model scoped to another owner (kind 7, the settings fragment's chat
 * setup model): the owner's default factory, or the fragment's own when the owner has none.
 */
public final class CreationExtrasLookup extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy ownerLazy;

    public CreationExtrasLookup(Fragment fragment, int kind, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on the first invoke, not at construction. The cast fails if the
        // value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // Used when the owner has no default factory of its own.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
