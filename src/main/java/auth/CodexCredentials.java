/*
 * Holds one set of tokens with their account id and expiry time as a value; equality and hashing
 * cover all five fields.
 */
package auth;

import app.chat.stream.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CodexCredentials {
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;
    public final String accountId;
    public final long expiresAtEpochMs;

    /**
     * The expiry comes first here, though toString lists it last. The four strings follow in
     * access, refresh, id, account order, and swapping any two of them still compiles.
     */
    public CodexCredentials(long j, String str, String str2, String str3, String str4) {
        this.accessToken = str;
        this.refreshToken = str2;
        this.idToken = str3;
        this.accountId = str4;
        this.expiresAtEpochMs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexCredentials)) {
            return false;
        }
        CodexCredentials codexCredentials = (CodexCredentials) obj;
        // The expiry is compared with ==, the strings with null-tolerant Intrinsics.areEqual.
        return Intrinsics.areEqual((Object) this.accessToken, (Object) codexCredentials.accessToken) && Intrinsics.areEqual((Object) this.refreshToken, (Object) codexCredentials.refreshToken) && Intrinsics.areEqual((Object) this.idToken, (Object) codexCredentials.idToken) && Intrinsics.areEqual((Object) this.accountId, (Object) codexCredentials.accountId) && this.expiresAtEpochMs == codexCredentials.expiresAtEpochMs;
    }

    public final int hashCode() {
        // accessToken must not be null, since its hash is taken directly; a null idToken adds 0,
        // and the expiry's Long.hashCode is added last.
        int o = HashUtil.hashCombine(this.accessToken.hashCode() * 31, 31, this.refreshToken);
        String str = this.idToken;
        return Long.hashCode(this.expiresAtEpochMs) + HashUtil.hashCombine((o + (str == null ? 0 : str.hashCode())) * 31, 31, this.accountId);
    }

    public final String toString() {
        StringBuilder o = new StringBuilder("CodexCredentials(accessToken=");
        o.append(this.accessToken);
        o.append(", refreshToken=");
        o.append(this.refreshToken);
        o.append(", idToken=");
        o.append(this.idToken);
        o.append(", accountId=");
        o.append(this.accountId);
        o.append(", expiresAtEpochMs=");
        o.append(this.expiresAtEpochMs);
        o.append(")");
        return o.toString();
    }
}
