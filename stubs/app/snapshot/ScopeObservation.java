// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap under a made-up name: invalidated (a scatter set of changed scopes: elements, metadata, clear()) and onChanged.
package app.snapshot;

public class ScopeObservation {
    public final Invalidated invalidated = new Invalidated();
    public final kotlin.jvm.functions.Function1<Object, Object> onChanged;

    public ScopeObservation(kotlin.jvm.functions.Function1<Object, Object> onChanged) {
        this.onChanged = onChanged;
    }

    public static final class Invalidated {
        public Object[] elements = new Object[8];
        public long[] metadata = new long[] {0x8080808080808080L, 0x8080808080808080L};

        public void clear() {
            java.util.Arrays.fill(elements, null);
            java.util.Arrays.fill(metadata, 0x8080808080808080L);
        }
    }
}
