/*
 * Holds one stored spent transaction as an immutable value of twenty-one fields: seventeen
 * non-null strings, among them transactionHash, id, weekStart, weekEnd and day, plus
 * smsReceivedAt, the two doubles amount and detectedAmount, and the amountConfirmed flag. Equality
 * covers every field, so two entities that share a transactionHash or id but differ anywhere else
 * are unequal. Constructor order is the one that equals, hashCode and toString follow;
 * RedactedSpentTransaction keeps a subset of these fields.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import androidx.health.platform.client.proto.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class SpentTransactionEntity {

    public final String accountId;

    public final String accountLast4;
    public final double amount;

    public final String bankName;
    public final boolean amountConfirmed;
    /**
     * detectedAmount is a double separate from amount; the code stores both and never derives one
     * from the other.
     */
    public final double detectedAmount;

    public final String category;

    public final String currency;

    public final String day;

    public final String id;

    public final String merchant;

    public final String paymentRail;

    public final String reference;

    public final String remark;
    /**
     * smsReceivedAt is a plain long with no unit enforced here; it enters equals and hashCode like
     * any other field.
     */
    public final long smsReceivedAt;

    public final String source;

    public final String transactionHash;

    public final String type;

    public final String upiMode;

    /**
     * weekEnd and weekStart are kept as plain strings; nothing here checks their format or that
     * the start comes before the end.
     */
    public final String weekEnd;

    public final String weekStart;

    /**
     * All seventeen string arguments are null-checked, each exception naming its parameter;
     * smsReceivedAt, amount and detectedAmount are stored unchecked, so zero, negative or NaN
     * values pass through, and amount and detectedAmount may differ.
     */
    public SpentTransactionEntity(String transactionHash, String id, String weekStart, String weekEnd, String day, long smsReceivedAt, double amount, double detectedAmount, String currency, String type, String category, String merchant, String accountId, String accountLast4, String bankName, String paymentRail, String upiMode, String reference, String remark, String source, boolean amountConfirmed) {
        Intrinsics.checkNotNullParameter(transactionHash, "transactionHash");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(weekStart, "weekStart");
        Intrinsics.checkNotNullParameter(weekEnd, "weekEnd");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountLast4, "accountLast4");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(paymentRail, "paymentRail");
        Intrinsics.checkNotNullParameter(upiMode, "upiMode");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(source, "source");
        this.transactionHash = transactionHash;
        this.id = id;
        this.weekStart = weekStart;
        this.weekEnd = weekEnd;
        this.day = day;
        this.smsReceivedAt = smsReceivedAt;
        this.amount = amount;
        this.detectedAmount = detectedAmount;
        this.currency = currency;
        this.type = type;
        this.category = category;
        this.merchant = merchant;
        this.accountId = accountId;
        this.accountLast4 = accountLast4;
        this.bankName = bankName;
        this.paymentRail = paymentRail;
        this.upiMode = upiMode;
        this.reference = reference;
        this.remark = remark;
        this.source = source;
        this.amountConfirmed = amountConfirmed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpentTransactionEntity)) {
            return false;
        }
        SpentTransactionEntity spentTransactionEntity = (SpentTransactionEntity) obj;
        // amount and detectedAmount are compared separately with Double.compare, which makes NaN
        // equal to NaN and 0.0 unequal to -0.0; the long and boolean fields use ==.
        return Intrinsics.areEqual(this.transactionHash, spentTransactionEntity.transactionHash) && Intrinsics.areEqual(this.id, spentTransactionEntity.id) && Intrinsics.areEqual(this.weekStart, spentTransactionEntity.weekStart) && Intrinsics.areEqual(this.weekEnd, spentTransactionEntity.weekEnd) && Intrinsics.areEqual(this.day, spentTransactionEntity.day) && this.smsReceivedAt == spentTransactionEntity.smsReceivedAt && Double.compare(this.amount, spentTransactionEntity.amount) == 0 && Double.compare(this.detectedAmount, spentTransactionEntity.detectedAmount) == 0 && Intrinsics.areEqual(this.currency, spentTransactionEntity.currency) && Intrinsics.areEqual(this.type, spentTransactionEntity.type) && Intrinsics.areEqual(this.category, spentTransactionEntity.category) && Intrinsics.areEqual(this.merchant, spentTransactionEntity.merchant) && Intrinsics.areEqual(this.accountId, spentTransactionEntity.accountId) && Intrinsics.areEqual(this.accountLast4, spentTransactionEntity.accountLast4) && Intrinsics.areEqual(this.bankName, spentTransactionEntity.bankName) && Intrinsics.areEqual(this.paymentRail, spentTransactionEntity.paymentRail) && Intrinsics.areEqual(this.upiMode, spentTransactionEntity.upiMode) && Intrinsics.areEqual(this.reference, spentTransactionEntity.reference) && Intrinsics.areEqual(this.remark, spentTransactionEntity.remark) && Intrinsics.areEqual(this.source, spentTransactionEntity.source) && this.amountConfirmed == spentTransactionEntity.amountConfirmed;
    }

    public int hashCode() {
        // The hash is built in four stages in constructor order; this first stage folds the five
        // leading strings, transactionHash through day, starting from transactionHash.hashCode() *
        // 31.
        int head = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.transactionHash.hashCode() * 31, 31, this.id), 31, this.weekStart), 31, this.weekEnd), 31, this.day);
        // smsReceivedAt, the only long, is mixed in through ErrorMessages.combine rather than
        // HashUtil.combine.
        int hash = ErrorMessages.combine(head, 31, this.smsReceivedAt);
        // Adds amount's hash, multiplies by 31, adds detectedAmount's hash and multiplies by 31
        // again; with both amounts 0.0 this is just hash * 961, since Double.hashCode(0.0) is 0.
        int hash1 = (Double.hashCode(this.detectedAmount) + (Double.hashCode(this.amount) + hash) * 31) * 31;
        // Folds in currency, type, category and merchant in that order.
        int hash2 = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(hash1, 31, this.currency), 31, this.type), 31, this.category), 31, this.merchant);
        // Folds in the last eight strings, accountId through source, then adds
        // Boolean.hashCode(amountConfirmed); int overflow throughout only wraps. A field hashed
        // here but ignored by equals would let equal objects hash differently.
        return Boolean.hashCode(this.amountConfirmed) + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(hash2, 31, this.accountId), 31, this.accountLast4), 31, this.bankName), 31, this.paymentRail), 31, this.upiMode), 31, this.reference), 31, this.remark), 31, this.source);
    }

    public String toString() {
        // Writes every field as name=value in constructor order inside
        // SpentTransactionEntity(...); strings are printed exactly as stored.
        StringBuilder sb = new StringBuilder("SpentTransactionEntity(transactionHash=");
        sb.append(this.transactionHash);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", weekStart=");
        sb.append(this.weekStart);
        sb.append(", weekEnd=");
        sb.append(this.weekEnd);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", smsReceivedAt=");
        sb.append(this.smsReceivedAt);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", detectedAmount=");
        sb.append(this.detectedAmount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", merchant=");
        sb.append(this.merchant);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", accountLast4=");
        sb.append(this.accountLast4);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", paymentRail=");
        sb.append(this.paymentRail);
        sb.append(", upiMode=");
        sb.append(this.upiMode);
        sb.append(", reference=");
        sb.append(this.reference);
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
