/*
 * Immutable value for one parsed debit, built by TransactionParser.createTransaction and turned
 * into JSON by toJson. All eighteen fields take part in equals, hashCode and toString. Two
 * instances are therefore equal only when every field matches, including the amounts, the receive
 * time and each hash. toJson rethrows JSONObject's checked exception unchecked, so callers need
 * not declare it.
 */
package app.currency;

import androidx.health.platform.client.proto.Y_2;

import app.chat.stream.JobHandle;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PendingMoneyTransaction {

    public final String id;
    public final double amount;

    /**
     * createTransaction fills this with the same value as amount.
     */
    public final double detectedAmount;

    /**
     * Always "INR" when built by createTransaction.
     */
    public final String currency;

    /**
     * Always "debit" when built by createTransaction.
     */
    public final String type;

    public final String bankName;

    /**
     * Empty for manual entries.
     */
    public final String accountLast4;

    /**
     * The lowercased bank name and the last four digits joined by an underscore, with blank parts
     * left out. For a manual entry this is just "manual".
     */
    public final String accountId;

    public final String merchant;

    public final String paymentRail;

    public final String upiMode;

    public final String reference;

    /**
     * Receive time. It is used in the id and, for the manual and reconciliation sources, as the
     * time part of the transaction hash.
     */
    public final long smsReceivedAt;

    public final String bankReportedAt;

    /**
     * SHA-256 hex of the raw text the entry was parsed from.
     */
    public final String smsHash;

    public final String source;

    /**
     * createTransaction sets this to the same value as smsHash.
     */
    public final String sourceHash;

    /**
     * SHA-256 hex of bank, account digits, amount, reference and a time key. It ignores the
     * message wording, so two texts that describe the same bank, account, amount, reference and
     * time produce the same value.
     */
    public final String transactionHash;

    /**
     * Only accountId, reference, smsHash, sourceHash and transactionHash are null-checked. Every
     * other reference field may be stored as null.
     */
    public PendingMoneyTransaction(String id, double amount, double detectedAmount, String currency, String type, String bankName, String accountLast4, String accountId, String merchant, String paymentRail, String upiMode, String reference, long smsReceivedAt, String bankReportedAt, String smsHash, String source, String sourceHash, String transactionHash) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "reference");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smsHash, "smsHash");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceHash, "sourceHash");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionHash, "transactionHash");
        this.id = id;
        this.amount = amount;
        this.detectedAmount = detectedAmount;
        this.currency = currency;
        this.type = type;
        this.bankName = bankName;
        this.accountLast4 = accountLast4;
        this.accountId = accountId;
        this.merchant = merchant;
        this.paymentRail = paymentRail;
        this.upiMode = upiMode;
        this.reference = reference;
        this.smsReceivedAt = smsReceivedAt;
        this.bankReportedAt = bankReportedAt;
        this.smsHash = smsHash;
        this.source = source;
        this.sourceHash = sourceHash;
        this.transactionHash = transactionHash;
    }

    /**
     * The doubles go in through JSONObject.put(String, double), which throws the checked
     * JSONException for NaN or infinite amounts. Putting a null string value removes that key, so
     * null fields are absent from the output.
     */
    public final org.json.JSONObject toJson() {
        try {
            Object object = new org.json.JSONObject().put("id", id).put("amount", amount).put("detectedAmount", detectedAmount).put("currency", currency).put("type", type).put("bankName", bankName).put("accountLast4", accountLast4).put("accountId", accountId).put("merchant", merchant).put("paymentRail", paymentRail).put("upiMode", upiMode).put("reference", reference).put("smsReceivedAt", smsReceivedAt).put("bankReportedAt", bankReportedAt).put("smsHash", smsHash).put("source", source).put("sourceHash", sourceHash).put("transactionHash", transactionHash);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "put(...)");
            return (org.json.JSONObject) object;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingMoneyTransaction)) return false;
        PendingMoneyTransaction pendingMoneyTransaction = (PendingMoneyTransaction) other;
        String str = pendingMoneyTransaction.id;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode. Strings are compared with areEqual, which accepts null on
        // both sides.
        return kotlin.jvm.internal.Intrinsics.areEqual(id, str) && Double.compare(amount, pendingMoneyTransaction.amount) == 0 && Double.compare(detectedAmount, pendingMoneyTransaction.detectedAmount) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(currency, pendingMoneyTransaction.currency) && kotlin.jvm.internal.Intrinsics.areEqual(type, pendingMoneyTransaction.type) && kotlin.jvm.internal.Intrinsics.areEqual(bankName, pendingMoneyTransaction.bankName) && kotlin.jvm.internal.Intrinsics.areEqual(accountLast4, pendingMoneyTransaction.accountLast4) && kotlin.jvm.internal.Intrinsics.areEqual(accountId, pendingMoneyTransaction.accountId) && kotlin.jvm.internal.Intrinsics.areEqual(merchant, pendingMoneyTransaction.merchant) && kotlin.jvm.internal.Intrinsics.areEqual(paymentRail, pendingMoneyTransaction.paymentRail) && kotlin.jvm.internal.Intrinsics.areEqual(upiMode, pendingMoneyTransaction.upiMode) && kotlin.jvm.internal.Intrinsics.areEqual(reference, pendingMoneyTransaction.reference) && smsReceivedAt == pendingMoneyTransaction.smsReceivedAt && kotlin.jvm.internal.Intrinsics.areEqual(bankReportedAt, pendingMoneyTransaction.bankReportedAt) && kotlin.jvm.internal.Intrinsics.areEqual(smsHash, pendingMoneyTransaction.smsHash) && kotlin.jvm.internal.Intrinsics.areEqual(source, pendingMoneyTransaction.source) && kotlin.jvm.internal.Intrinsics.areEqual(sourceHash, pendingMoneyTransaction.sourceHash) && kotlin.jvm.internal.Intrinsics.areEqual(transactionHash, pendingMoneyTransaction.transactionHash);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the fields in declaration order. id and
        // transactionHash are hashed directly; the middle fields pass through
        // JobHandle.hashOf$default and Y_2.f.
        int idHash = id.hashCode() * 31;
        int amountHash = (Double.hashCode(amount) + idHash) * 31;
        int fieldsHash = JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(Y_2.f(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default(JobHandle.hashOf$default((Double.hashCode(detectedAmount) + amountHash) * 31, 31, currency), 31, type), 31, bankName), 31, accountLast4), 31, accountId), 31, merchant), 31, paymentRail), 31, upiMode), 31, reference), 31, smsReceivedAt), 31, bankReportedAt), 31, smsHash), 31, source), 31, sourceHash);
        return transactionHash.hashCode() + fieldsHash;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order.
        StringBuilder sb = new StringBuilder("PendingMoneyTransaction(id=");
        sb.append(id);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", detectedAmount=");
        sb.append(detectedAmount);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", type=");
        sb.append(type);
        sb.append(", bankName=");
        sb.append(bankName);
        sb.append(", accountLast4=");
        sb.append(accountLast4);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(", merchant=");
        sb.append(merchant);
        sb.append(", paymentRail=");
        sb.append(paymentRail);
        sb.append(", upiMode=");
        sb.append(upiMode);
        sb.append(", reference=");
        sb.append(reference);
        sb.append(", smsReceivedAt=");
        sb.append(smsReceivedAt);
        sb.append(", bankReportedAt=");
        sb.append(bankReportedAt);
        sb.append(", smsHash=");
        sb.append(smsHash);
        sb.append(", source=");
        sb.append(source);
        sb.append(", sourceHash=");
        sb.append(sourceHash);
        sb.append(", transactionHash=");
        return Y_2.p(sb, transactionHash, ")");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
