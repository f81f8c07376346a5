// Stand-in for Compose's SnapshotStateObserver under a made-up name: observedScopes (a vector of app.snapshot.ScopeObservation), isProcessing, hasPendingChanges(observer).
package app.snapshot;

public class ItemAmountComparator {
    public final vectors.GrowableArray observedScopes = new vectors.GrowableArray(new Object[16]);
    public boolean isProcessing;

    public static boolean hasPendingChanges(ItemAmountComparator observer) {
        return false;
    }
}
