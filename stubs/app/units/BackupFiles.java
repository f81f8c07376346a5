// Stand-in for Compose's boxed Size (packedValue) made from packed floats under a made-up name.
package app.units;

public class BackupFiles {
    public final long packedValue;

    public BackupFiles(long packedValue) {
        this.packedValue = packedValue;
    }
}
