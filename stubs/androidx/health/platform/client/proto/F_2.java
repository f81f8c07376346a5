// Stand-in for the Health Connect client's protobuf MessageLite (GeneratedMessageLite) under the
// scrambled name the app's files use: b(schema) getSerializedSize, c(output) writeTo. The stand-in's
// messages serialise their fields as UTF-8 text.
package androidx.health.platform.client.proto;

import java.nio.charset.StandardCharsets;

public abstract class F_2 {
    protected abstract String fields();

    public int b(Object schema) {
        // This is the byte length of the text form, not the protobuf wire size that the real
        // getSerializedSize gives.
        return fields().getBytes(StandardCharsets.UTF_8).length;
    }

    public void c(j output) {
        output.write(fields().getBytes(StandardCharsets.UTF_8));
    }
}
