// Stand-in for an R8-merged helper class under a made-up name. Of its members, nextRememberedValue
// and rememberKeyed are outlined Compose code (part of the Compose stand-in): end a group, start a
// replace group and read its first slot.
package androidx.health.platform.client.proto;

import standin.compose.ComposerImpl;
import standin.compose.RuntimeFunctions;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static Object nextRememberedValue(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }

    public static Object rememberKeyed(ComposerImpl composer, boolean isNode, int key) {
        return RuntimeFunctions.rememberNext(composer, isNode, key);
    }
}
