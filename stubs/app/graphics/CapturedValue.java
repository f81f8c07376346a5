// Stand-in for a value a Compose lambda captured (handed back as is) under a made-up name.
package app.graphics;

public class CapturedValue {
}
