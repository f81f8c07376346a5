// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// r = kotlin.sequences.SequencesKt.iterator (the iterator { } builder); u = kotlin.io's
// InputStream.readBytes.
// Other members belong to other library classes and are added by those who need them.
package K5;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    public static o5.i r(Function2 block) {
        return new o5.i(SequencesKt.iterator(block));
    }

    public static byte[] u(java.io.InputStream input) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
