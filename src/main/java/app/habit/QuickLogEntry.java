/*
 * Holds one parsed quick-log command as an immutable value: its kind, an optional number, an
 * optional note, the display preview and, for workouts, the exercise name.
 * QuickLogParser.parseQuickLog builds these. Equality and hashing cover all five fields, so two
 * parses of the same text compare equal.
 */
package app.habit;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLogEntry {
    public final String kind;
    public final Double value;
    public final String note;
    public final String preview;
    public final String exercise;

    /**
     * kind and preview are rejected here when null, which lets hashCode call kind.hashCode()
     * without a guard; value, note and exercise may be null.
     */
    public QuickLogEntry(String kind, Double value, String note, String preview, String exercise) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.kind = kind;
        this.value = value;
        this.note = note;
        this.preview = preview;
        this.exercise = exercise;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLogEntry)) {
            return false;
        }
        QuickLogEntry e = (QuickLogEntry) o;
        if (!Intrinsics.areEqual(this.kind, e.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, e.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, e.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, e.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exercise, e.exercise)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running sum by 31 before the next field is added, and a null
        // field adds 0; the preview step goes through HashUtil.combine with the same factor.
        int result = this.kind.hashCode() * 31;
        Double value = this.value;
        int valueHash = (result + (value == null ? 0 : value.hashCode())) * 31;
        String note = this.note;
        int noteHash = (valueHash + (note == null ? 0 : note.hashCode())) * 31;
        int previewHash = HashUtil.combine(noteHash, 31, this.preview);
        String exercise = this.exercise;
        return previewHash + (exercise != null ? exercise.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickLogEntry(kind=").append(this.kind).append(", value=").append(this.value).append(", note=").append(this.note).append(", preview=").append(this.preview).append(", exercise=");
        return Y_2.p(sb, this.exercise, ")");
    }
}
