/*
 * Carries one spent transaction as an immutable value of fourteen fields: eleven strings,
 * including day and currency, the long smsReceivedAt, the double amount and the amountConfirmed
 * flag. Compared with SpentTransactionEntity it has no transactionHash, id, week bounds,
 * detectedAmount, accountId or reference. Equality, hashing and text form all walk the fields in
 * constructor order, which differs from the order in which the fields are declared.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import androidx.health.platform.client.proto.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class RedactedSpentTransaction {

    public final String category;
    public final double amount;
    /**
     * amountConfirmed is the only boolean and comes last in equals, hashCode and toString.
     */
    public final boolean amountConfirmed;

    public final String bankName;

    public final String currency;

    public final String day;

    public final String merchant;

    public final String paymentRail;

    public final String remark;
    public final long smsReceivedAt;

    public final String source;

    public final String type;

    public final String upiMode;

    public final String accountLast4;

    /**
     * Every string argument is rejected when null, so an unknown value has to arrive as some
     * non-null string; smsReceivedAt and amount are unchecked and accept zero, negatives or NaN.
     */
    public RedactedSpentTransaction(String day, long smsReceivedAt, double amount, String currency, String type, String category, String merchant, String accountLast4, String bankName, String paymentRail, String upiMode, String remark, String source, boolean amountConfirmed) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(accountLast4, "accountLast4");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(paymentRail, "paymentRail");
        Intrinsics.checkNotNullParameter(upiMode, "upiMode");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(source, "source");
        this.day = day;
        this.smsReceivedAt = smsReceivedAt;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.category = category;
        this.merchant = merchant;
        this.accountLast4 = accountLast4;
        this.bankName = bankName;
        this.paymentRail = paymentRail;
        this.upiMode = upiMode;
        this.remark = remark;
        this.source = source;
        this.amountConfirmed = amountConfirmed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedactedSpentTransaction)) {
            return false;
        }
        RedactedSpentTransaction redactedSpentTransaction = (RedactedSpentTransaction) obj;
        // All fourteen fields must match; amount uses Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, while smsReceivedAt and amountConfirmed compare with ==.
        return Intrinsics.areEqual(this.day, redactedSpentTransaction.day) && this.smsReceivedAt == redactedSpentTransaction.smsReceivedAt && Double.compare(this.amount, redactedSpentTransaction.amount) == 0 && Intrinsics.areEqual(this.currency, redactedSpentTransaction.currency) && Intrinsics.areEqual(this.type, redactedSpentTransaction.type) && Intrinsics.areEqual(this.category, redactedSpentTransaction.category) && Intrinsics.areEqual(this.merchant, redactedSpentTransaction.merchant) && Intrinsics.areEqual(this.accountLast4, redactedSpentTransaction.accountLast4) && Intrinsics.areEqual(this.bankName, redactedSpentTransaction.bankName) && Intrinsics.areEqual(this.paymentRail, redactedSpentTransaction.paymentRail) && Intrinsics.areEqual(this.upiMode, redactedSpentTransaction.upiMode) && Intrinsics.areEqual(this.remark, redactedSpentTransaction.remark) && Intrinsics.areEqual(this.source, redactedSpentTransaction.source) && this.amountConfirmed == redactedSpentTransaction.amountConfirmed;
    }

    public int hashCode() {
        // Starts with day.hashCode() * 31, mixes in smsReceivedAt through ErrorMessages.combine,
        // adds Double.hashCode(amount) and multiplies by 31, then folds currency through source
        // one at a time with HashUtil.combine, and finally adds Boolean.hashCode(amountConfirmed),
        // 1231 for true and 1237 for false. Int overflow along the way just wraps. Add any new
        // field both to equals and here; hashing a field that equals ignores would give equal
        // objects different hashes.
        return Boolean.hashCode(this.amountConfirmed) + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine((Double.hashCode(this.amount) + ErrorMessages.combine(this.day.hashCode() * 31, 31, this.smsReceivedAt)) * 31, 31, this.currency), 31, this.type), 31, this.category), 31, this.merchant), 31, this.accountLast4), 31, this.bankName), 31, this.paymentRail), 31, this.upiMode), 31, this.remark), 31, this.source);
    }

    public String toString() {
        // Prints every field with its name in constructor order, so merchant, remark and
        // accountLast4 appear as stored.
        StringBuilder sb = new StringBuilder("RedactedSpentTransaction(day=");
        sb.append(this.day);
        sb.append(", smsReceivedAt=");
        sb.append(this.smsReceivedAt);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", merchant=");
        sb.append(this.merchant);
        sb.append(", accountLast4=");
        sb.append(this.accountLast4);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", paymentRail=");
        sb.append(this.paymentRail);
        sb.append(", upiMode=");
        sb.append(this.upiMode);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", amountConfirmed=");
        sb.append(this.amountConfirmed);
        sb.append(')');
        return sb.toString();
    }
}
