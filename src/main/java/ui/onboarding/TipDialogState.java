/*
 * Holds a tip dialog's title, body, position and total, and three callbacks for next, close and
 * don't-show-again. Equality covers all seven fields, the hash folds in the same seven in
 * constructor order, and toString prints each one.
 */
package ui.onboarding;

import app.chat.stream.HashUtil;

import h5.Intrinsics;

import math.IntMath;

import kotlin.jvm.functions.Function0;

public final class TipDialogState {
    public final String body;
    public final Function0 onClose;
    public final Function0 onDontShowAgain;
    public final Function0 onNext;
    public final int position;
    public final int total;
    public final String title;

    public TipDialogState(String title, String body, int position, int total, Function0 onNext, Function0 onClose, Function0 onDontShowAgain) {
        // Each reference argument and its name go to Intrinsics.e; position and total are stored
        // as given with no range check, so a position beyond total is accepted.
        Intrinsics.e(title, "title");
        Intrinsics.e(body, "body");
        Intrinsics.e(onNext, "onNext");
        Intrinsics.e(onClose, "onClose");
        Intrinsics.e(onDontShowAgain, "onDontShowAgain");
        this.title = title;
        this.body = body;
        this.position = position;
        this.total = total;
        this.onNext = onNext;
        this.onClose = onClose;
        this.onDontShowAgain = onDontShowAgain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipDialogState)) {
            return false;
        }
        TipDialogState tipDialogState = (TipDialogState) obj;
        String otherTitle = tipDialogState.title;
        // Strings and callbacks are compared through Intrinsics.a and the two ints with ==, all in
        // constructor order.
        if (Intrinsics.a(this.title, otherTitle) && Intrinsics.a(this.body, tipDialogState.body) && this.position == tipDialogState.position && this.total == tipDialogState.total && Intrinsics.a(this.onNext, tipDialogState.onNext) && Intrinsics.a(this.onClose, tipDialogState.onClose) && Intrinsics.a(this.onDontShowAgain, tipDialogState.onDontShowAgain)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the body into the title hash (title × 31) through HashUtil.hashString, then
        // position and total through IntMath.hashInt, passing 31 to each helper; the callback
        // hashes are then added, with a ×31 after onNext and after onClose, wrapping on overflow.
        int textHash = HashUtil.hashString(this.title.hashCode() * 31, 31, this.body);
        int positionHash = IntMath.hashInt(this.position, textHash, 31);
        int totalHash = IntMath.hashInt(this.total, positionHash, 31);
        int nextHash = (this.onNext.hashCode() + totalHash) * 31;
        int closeHash = (this.onClose.hashCode() + nextHash) * 31;
        return this.onDontShowAgain.hashCode() + closeHash;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; the callbacks appear through their own toString.
        return "TipDialogState(title=" + this.title + ", body=" + this.body + ", position=" + this.position + ", total=" + this.total + ", onNext=" + this.onNext + ", onClose=" + this.onClose + ", onDontShowAgain=" + this.onDontShowAgain + ")";
    }
}
