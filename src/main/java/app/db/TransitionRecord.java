/*
 * Immutable value holding a previousItem and nextItem pair with its count, equal to another only
 * when all three fields match. hashCode starts from previousItem scaled by 31 and folds in
 * nextItem and count through HashUtil, and toString prints the fields in declaration order.
 */
package app.db;

import app.chat.stream.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionRecord {
    public final String previousItem;

    public final String nextItem;

    public final int count;

    /**
     * count is the first parameter, although it is the last field.
     */
    public TransitionRecord(int count, String previousItem, String nextItem) {
        this.previousItem = previousItem;
        this.nextItem = nextItem;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransitionRecord)) {
            return false;
        } else {
            TransitionRecord record = (TransitionRecord)other;
            if (!Intrinsics.areEqual(this.previousItem, record.previousItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextItem, record.nextItem)) {
                return false;
            } else {
                return this.count == record.count;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on previousItem directly, so previousItem must be non-null here, whereas
        // equals compares through Intrinsics.areEqual.
        int result = this.previousItem.hashCode();
        int scaled = result * 31;
        result = HashUtil.hashWithString(scaled, 31, this.nextItem);
        return result + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("TransitionRecord(previousItem=").append(this.previousItem).append(", nextItem=").append(this.nextItem).append(", count=");
        return HashUtil.appendIntAndSuffix(builder, this.count, ")");
    }
}
