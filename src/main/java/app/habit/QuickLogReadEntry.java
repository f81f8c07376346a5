/*
 * Holds one stored quick-log record read back for filtering or display: when it was logged, its
 * kind, and an optional value, note, exercise and set number. Equality compares all six fields,
 * and the date-range cases of QuickLogQuery compare at against their key.
 */
package app.habit;

import app.chat.stream.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLogReadEntry {
    public final String at;
    public final String kind;
    public final Double value;
    public final String note;
    public final String exercise;
    /**
     * set is an Integer, so an absent set is null rather than 0, and equality tells the two apart.
     */
    public final Integer set;

    /**
     * Nothing is checked here, but hashCode calls at.hashCode() directly, so at must be non-null
     * for hashing; every other field may be null.
     */
    public QuickLogReadEntry(String at, String kind, Double value, String note, String exercise, Integer set) {
        this.at = at;
        this.kind = kind;
        this.value = value;
        this.note = note;
        this.exercise = exercise;
        this.set = set;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLogReadEntry)) {
            return false;
        }
        QuickLogReadEntry q = (QuickLogReadEntry) o;
        if (!Intrinsics.areEqual(this.at, q.at)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, q.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, q.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, q.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exercise, q.exercise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.set, q.set)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-factor chain as QuickLogEntry, with kind folded in through
        // HashUtil.combine; each null optional field adds 0.
        int kindHash = HashUtil.combine(this.at.hashCode() * 31, 31, this.kind);
        Double value = this.value;
        int valueHash = (kindHash + (value == null ? 0 : value.hashCode())) * 31;
        String note = this.note;
        int noteHash = (valueHash + (note == null ? 0 : note.hashCode())) * 31;
        String exercise = this.exercise;
        int exerciseHash = (noteHash + (exercise == null ? 0 : exercise.hashCode())) * 31;
        Integer set = this.set;
        return exerciseHash + (set != null ? set.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuickLogReadEntry(at=" + this.at + ", kind=" + this.kind + ", value=" + this.value + ", note=" + this.note + ", exercise=" + this.exercise + ", set=" + this.set + ")";
    }
}
