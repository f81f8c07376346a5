// Stand-in for Health Connect's Length class (its Companion) under a made-up name.
package units;

public final class LengthValue {
    public static final LengthFactory FACTORY = new LengthFactory();

    private LengthValue() {
    }
}
