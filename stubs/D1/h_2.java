// Stand-in for androidx.room.RoomOpenDelegate under the scrambled name the app's files use.
// database is the database that created it (set by z2.E_2), for the invalidation tracker set-up
// Room's generated delegates run on each open.
package D1;

public abstract class h_2 extends androidx.room.RoomOpenDelegate {
    public z2.E_2 database;

    public h_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
