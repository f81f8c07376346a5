// Stand-in for kotlinx.serialization's SerialDescriptor of one element under a made-up name.
package app.serial;

public class ElementDescriptor {
}
