// Stand-in for Compose's map of pointer input changes by pointer id under a made-up name the app's
// files use.
package scatter;

import androidx.collection.MutableLongObjectMap;

public class PointerChangeMap {
    public final MutableLongObjectMap<Object> changes = new MutableLongObjectMap<>(16);
}
