/*
 * Update function that passes the current map together with a (key, values) Pair to T4.C_2.B and
 * returns whatever that yields; the list is held by reference here, not copied.
 */
package app.actions;

import S4.Pair;
import h5.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class MapMerger implements UnaryOperator {
    public final DerivedAppsKey key;
    public final ArrayList values;

    public MapMerger(DerivedAppsKey derivedAppsKey, ArrayList arrayList) {
        this.key = derivedAppsKey;
        this.values = arrayList;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Intrinsics.b((Object) map);
        return T4.C_2.B(map, new Pair((Object) this.key, (Object) this.values));
    }
}
