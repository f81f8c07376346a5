/*
 * Immutable value holding one assistant reply: the text, whether an action completed, whether to
 * go home, the offered choices and a failure flag. equals, hashCode and toString all use the same
 * five fields, so two replies with equal text, flags and choice lists compare equal.
 */
package app.assistant;

import androidx.health.platform.client.proto.Y_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantReply {
    public final String text;
    public final boolean completedAction;
    public final boolean goHome;
    public final List<AssistantChoice> choices;
    public final boolean failed;

    /**
     * text and choices are checked non-null, so a null for either throws at construction.
     */
    public AssistantReply(String text, boolean completedAction, boolean goHome, List choices, boolean failed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(choices, "choices");
        this.text = text;
        this.completedAction = completedAction;
        this.goHome = goHome;
        this.choices = choices;
        this.failed = failed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantReply)) {
            return false;
        }
        AssistantReply assistantReply = (AssistantReply) other;
        if (!Intrinsics.areEqual(this.text, assistantReply.text)) {
            return false;
        }
        if (this.completedAction != assistantReply.completedAction) {
            return false;
        }
        if (this.goHome != assistantReply.goHome) {
            return false;
        }
        if (!Intrinsics.areEqual(this.choices, assistantReply.choices)) {
            return false;
        }
        return this.failed == assistantReply.failed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.failed) + Y_2.h(this.choices, Y_2.g(Y_2.g(this.text.hashCode() * 31, 31, this.completedAction), 31, this.goHome), 31);
    }

    public final String toString() {
        return "AssistantReply(text=" + this.text + ", completedAction=" + this.completedAction + ", goHome=" + this.goHome + ", choices=" + this.choices + ", failed=" + this.failed + ")";
    }

    // Bits set in the mask select the default value for the matching field.
    public AssistantReply(String text, boolean completedAction, boolean goHome, ArrayList choices, int mask) {
        // Unlike the other fields, failed is true when bit 16 is clear, and bit 1 is never read
        // because text is always passed. Example: mask 24 keeps completedAction and goHome as
        // passed, gives empty choices and sets failed to false; mask 0 keeps every argument and
        // sets failed to true.
        this(text, (mask & 2) != 0 ? false : completedAction, (mask & 4) != 0 ? false : goHome, (mask & 8) != 0 ? EmptyList.INSTANCE : choices, (mask & 16) == 0);
    }
}
