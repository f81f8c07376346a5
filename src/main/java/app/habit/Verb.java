/*
 * Describes one quick-log command for QuickLogParser: the kind it records, the words that invoke
 * it, and whether its argument is kept as free text instead of being parsed as a number.
 */
package app.habit;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Verb {
    public final String kind;
    /**
     * These are compared with a lowercased command, so entries must be lowercase; the first Verb
     * in QuickLogParser.verbs that holds an alias wins.
     */
    public final List aliases;
    public final boolean freeText;

    public Verb(String kind, List aliases, boolean freeText) {
        this.kind = kind;
        this.aliases = aliases;
        this.freeText = freeText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Verb) {
                Verb verb = (Verb) o;
                String otherKind = verb.kind;
                if (Intrinsics.areEqual(this.kind, otherKind) && Intrinsics.areEqual(this.aliases, verb.aliases) && this.freeText == verb.freeText) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int aliasesHash = Y_2.h(this.aliases, this.kind.hashCode() * 31, 31);
        return Boolean.hashCode(this.freeText) + aliasesHash;
    }

    @Override
    public final String toString() {
        return "Verb(kind=" + this.kind + ", aliases=" + this.aliases + ", freeText=" + this.freeText + ")";
    }
}
