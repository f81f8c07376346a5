// Stand-in for activity-compose's LocalActivityResultRegistryOwner under the scrambled name the
// app's files use: a composition local that is null unless provided (the Compose stand-in's Local).
package c;

import standin.compose.Local;

public final class e_2 {
    /**
     * Unlike activity-compose's local, there is no fallback to the owner found through the
     * Context.
     */
    public static final Local a = new Local("LocalActivityResultRegistryOwner", () -> null);

    private e_2() {
    }
}
