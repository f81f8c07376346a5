// Stand-in for a kotlinx.serialization element spec under a made-up name.
package app.schema;

public class FieldSpec {
}
