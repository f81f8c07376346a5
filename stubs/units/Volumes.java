// Stand-in for Health Connect's Volume class (its Companion) under a made-up name.
package units;

public final class Volumes {
    public static final VolumeFactory factory = new VolumeFactory();

    private Volumes() {
    }
}
