// Stand-in for a Health Connect value that converts to its proto message under a made-up name: toProto().
package app.proto;

public interface ProtoSource {
    Object toProto();
}
