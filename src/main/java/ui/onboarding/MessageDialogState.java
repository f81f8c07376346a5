/*
 * Holds the state of an accessibility-access dialog. It stores the action and dismiss callbacks,
 * compares and hashes by those two alone, and prints them after fixed title, message and
 * action-label text.
 */
package ui.onboarding;

import kotlin.jvm.functions.Function0;

import h5.Intrinsics;

public final class MessageDialogState {
    public final Function0 onAction;
    public final Function0 onDismiss;

    public MessageDialogState(Function0 onAction, Function0 onDismiss) {
        // Each callback and its name go to Intrinsics.e before being stored.
        Intrinsics.e(onAction, "onAction");
        Intrinsics.e(onDismiss, "onDismiss");
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDialogState)) {
            return false;
        }
        MessageDialogState messageDialogState = (MessageDialogState) obj;
        messageDialogState.getClass();
        if (!Intrinsics.a(this.onAction, messageDialogState.onAction) || !Intrinsics.a(this.onDismiss, messageDialogState.onDismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed constant and wraps on int overflow; hashes 1 and 2 for onAction and
        // onDismiss give (1093341246 × 31) + 2 = -466159740.
        return this.onDismiss.hashCode() + ((this.onAction.hashCode() + 1093341245) * 31);
    }

    @Override
    public final String toString() {
        // The title, message and label are literal text rather than fields, so two instances with
        // the same callbacks print and compare the same.
        return "MessageDialogState(title=Accessibility access, message=FTW uses Android's Accessibility API only for features you turn on: double-tap to lock, plus lock and screenshot commands from search.\n\nIt never reads your screen content, collects nothing, and nothing leaves your device.\n\nOn the next screen, choose ftw and turn it on., actionLabel=CONTINUE, onAction=" + this.onAction + ", onDismiss=" + this.onDismiss + ")";
    }
}
