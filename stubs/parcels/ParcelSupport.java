// Stand-in for Play services' parcel writing defaults (no write flags) under a made-up name.
package parcels;

public final class ParcelSupport {
    public static final int defaultFlags = 0;

    private ParcelSupport() {
    }
}
