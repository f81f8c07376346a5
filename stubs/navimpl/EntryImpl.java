// Stand-in for navigation's NavBackStackEntryImpl (NavBackStackEntry.impl) over navigation 2.8's NavBackStackEntry.
package navimpl;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EntryImpl {
    public final NavBackStackEntry entry;
    public final Lazy defaultFactory;

    public EntryImpl(NavBackStackEntry entry) {
        this.entry = entry;
        // The factory is fetched when the object is built, whereas the real class creates its
        // default factory lazily.
        this.defaultFactory = LazyKt.lazyOf(entry.getDefaultViewModelProviderFactory());
    }

    public boolean getSavedStateRegistryAttached() {
        return (Boolean) NavInternals.get(NavBackStackEntry.class, entry, "savedStateRegistryAttached");
    }

    public Lifecycle getLifecycle() {
        return entry.getLifecycle();
    }
}
