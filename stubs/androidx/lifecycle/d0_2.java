// Stand-in for androidx.lifecycle.SavedStateHandlesVM (the ViewModel that keeps the SavedStateHandles) under the scrambled name the app's files use.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d0_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
