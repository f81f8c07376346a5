/*
 * Holds three tokens as a value; equality, hashing and text use all three.
 */
package auth;

import androidx.health.platform.client.proto.Y_2;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    /**
     * No argument is checked; hashCode still needs a non-null accessToken, while refreshToken and
     * idToken may be null.
     */
    public TokenResponse(String str, String str2, String str3) {
        this.accessToken = str;
        this.refreshToken = str2;
        this.idToken = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        // Intrinsics.areEqual allows null, so two responses with the same access token and null
        // refresh and id tokens are equal.
        return Intrinsics.areEqual((Object) this.accessToken, (Object) tokenResponse.accessToken) && Intrinsics.areEqual((Object) this.refreshToken, (Object) tokenResponse.refreshToken) && Intrinsics.areEqual((Object) this.idToken, (Object) tokenResponse.idToken);
    }

    public final int hashCode() {
        // The hash is (access·31 + refresh)·31 + id, with null counting as 0: access 1, refresh
        // null and id 2 give 31·31 + 2 = 963.
        int hashCode = this.accessToken.hashCode() * 31;
        String str = this.refreshToken;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.idToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder o = new StringBuilder("TokenResponse(accessToken=");
        o.append(this.accessToken);
        o.append(", refreshToken=");
        o.append(this.refreshToken);
        o.append(", idToken=");
        return Y_2.p(o, this.idToken, ")");
    }
}
