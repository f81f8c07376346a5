// Stand-in for the Health Connect client's PermissionProto.Permission message under the scrambled name
// the app's files use (the permission's name).
package androidx.health.platform.client.proto;

public class l0_2 extends F_2 {
    public String permission;

    public l0_2(String permission) {
        this.permission = permission;
    }

    /** newBuilder: a builder of an empty permission message. */
    public static D_2 r() {
        return new D_2(new l0_2(""));
    }

    /** setPermission. */
    public static void p(l0_2 message, String permission) {
        message.permission = permission;
    }

    /** The real PermissionProto.Permission of this name, as the real Permission parcelable takes it. */
    public PermissionProto.Permission toProto() {
        return PermissionProto.Permission.newBuilder().setPermission(permission).build();
    }

    /** parseFrom (the real proto's wire bytes). */
    public static l0_2 s(byte[] bytes) {
        try {
            return new l0_2(PermissionProto.Permission.parseFrom(bytes).getPermission());
        } catch (InvalidProtocolBufferException e) {
            // Rethrown unchecked here; the real parseFrom lets InvalidProtocolBufferException out.
            throw new IllegalArgumentException(e);
        }
    }

    /** getPermission. */
    public String q() {
        return permission;
    }

    @Override
    protected String fields() {
        return permission;
    }
}
