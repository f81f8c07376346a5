// Stand-in for an R8-merged helper class under its scrambled name. Of its members, j and v are
// outlined Compose code (part of the Compose stand-in): j ends a group, starts a replace group and
// reads its first slot; v writes a node's composite key hash.
package androidx.health.platform.client.proto;

import kotlin.jvm.functions.Function2;
import standin.compose.ComposerImpl;
import standin.compose.RuntimeFunctions;

public final class Y_2 {
    private Y_2() {
    }

    public static Object j(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }

    public static void v(int hash, ComposerImpl composer, int value, Function2 setter) {
        RuntimeFunctions.setCompositeKeyHash(hash, composer, value, setter);
    }
}
