/*
 * Holds one account's id, email and plan type as a value: equality, hash and text all use the
 * three fields.
 */
package auth;

import androidx.health.platform.client.proto.Y_2;
import kotlin.jvm.internal.Intrinsics;

public final class CodexAccount {
    public final String accountId;
    public final String email;
    public final String planType;

    /**
     * No argument is checked for null.
     */
    public CodexAccount(String str, String str2, String str3) {
        this.accountId = str;
        this.email = str2;
        this.planType = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexAccount)) {
            return false;
        }
        CodexAccount codexAccount = (CodexAccount) obj;
        // Intrinsics.areEqual allows null, so two accounts with null email and equal other fields
        // are equal.
        return Intrinsics.areEqual((Object) this.accountId, (Object) codexAccount.accountId) && Intrinsics.areEqual((Object) this.email, (Object) codexAccount.email) && Intrinsics.areEqual((Object) this.planType, (Object) codexAccount.planType);
    }

    public final int hashCode() {
        // accountId must not be null, since its hash is taken directly; a null email or planType
        // adds 0, giving (id·31 + email)·31 + plan.
        int hashCode = this.accountId.hashCode() * 31;
        String str = this.email;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.planType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder o = new StringBuilder("CodexAccount(accountId=");
        o.append(this.accountId);
        o.append(", email=");
        o.append(this.email);
        o.append(", planType=");
        return Y_2.p(o, this.planType, ")");
    }
}
