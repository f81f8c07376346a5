/*
 * Pairs credentials, which may be null, with a version number; two snapshots are equal only when
 * both parts match, so equal credentials at different versions differ.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialSnapshot {
    public final CodexCredentials credentials;
    public final long version;

    public CredentialSnapshot(CodexCredentials codexCredentials, long j) {
        this.credentials = codexCredentials;
        this.version = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialSnapshot)) {
            return false;
        }
        CredentialSnapshot credentialSnapshot = (CredentialSnapshot) obj;
        return Intrinsics.areEqual((Object) this.credentials, (Object) credentialSnapshot.credentials) && this.version == credentialSnapshot.version;
    }

    public final int hashCode() {
        CodexCredentials codexCredentials = this.credentials;
        // Null credentials add 0 before the multiply, so null at version 5 hashes to
        // Long.hashCode(5), which is 5.
        return Long.hashCode(this.version) + ((codexCredentials == null ? 0 : codexCredentials.hashCode()) * 31);
    }

    public final String toString() {
        // The text prefix reads CodexCredentialSnapshot, not the class name.
        StringBuilder o = new StringBuilder("CodexCredentialSnapshot(credentials=");
        o.append((Object) this.credentials);
        o.append(", version=");
        o.append(this.version);
        o.append(")");
        return o.toString();
    }
}
