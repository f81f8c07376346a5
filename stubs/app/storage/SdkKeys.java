// Stand-in for androidx.profileinstaller's ProfileVersion (package-private there) under the made-up name app.storage.SdkKeys:
// the same profile version bytes.
package app.storage;

public final class SdkKeys {
    public static final byte[] KEY_31_PLUS = {'0', '1', '5', 0};
    public static final byte[] KEY_28_30 = {'0', '1', '0', 0};
    public static final byte[] KEY_27 = {'0', '0', '9', 0};
    public static final byte[] KEY_26 = {'0', '0', '5', 0};
    public static final byte[] KEY_24_25 = {'0', '0', '1', 0};

    private SdkKeys() {
    }
}
