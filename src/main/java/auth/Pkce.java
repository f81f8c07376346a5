/*
 * Pairs a verifier with its challenge as a value; both fields take part in equality, hashing and
 * text.
 */
package auth;

import androidx.health.platform.client.proto.Y_2;
import kotlin.jvm.internal.Intrinsics;

public final class Pkce {
    public final String verifier;
    public final String challenge;

    public Pkce(String str, String str2) {
        // Only the challenge is null-checked here; hashCode also needs a non-null verifier.
        Intrinsics.checkNotNullParameter(str2, "challenge");
        this.verifier = str;
        this.challenge = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pkce)) {
            return false;
        }
        Pkce pkce = (Pkce) obj;
        return Intrinsics.areEqual((Object) this.verifier, (Object) pkce.verifier) && Intrinsics.areEqual((Object) this.challenge, (Object) pkce.challenge);
    }

    public final int hashCode() {
        // The hash is verifier·31 + challenge, e.g. both hashing to 1 gives 32.
        return this.challenge.hashCode() + (this.verifier.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder o = new StringBuilder("Pkce(verifier=");
        o.append(this.verifier);
        o.append(", challenge=");
        return Y_2.p(o, this.challenge, ")");
    }
}
