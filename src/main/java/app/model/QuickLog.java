/*
 * A quick-log entry shown as a search result. It holds a kind string, an optional numeric value,
 * an optional note, a preview string and an optional exercise. The label is the preview, copied
 * once in the constructor. equals and hashCode cover all five constructor values, with explicit
 * null handling for the three optional ones.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/** Quick-log entry surfaced in search. */
public final class QuickLog extends SearchItem {
    @NonNull public final String kind;
    /**
     * Boxed so that an absent value can be null rather than a sentinel number.
     */
    @Nullable
    public final Double value;
    @Nullable
    public final String note;
    @NonNull public final String preview;
    @Nullable
    public final String exercise;
    /**
     * Always the same string as preview, so it is left out of equals and hashCode.
     */
    public final String label;

    public QuickLog(
            @NonNull String kind,
            @Nullable Double value,
            @Nullable String note,
            @NonNull String preview,
            @Nullable String exercise
    ) {
        this.kind = kind;
        this.value = value;
        this.note = note;
        this.preview = preview;
        this.exercise = exercise;
        label = preview;
    }
    @NonNull
    @Override
    public String label() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLog)) return false;

        QuickLog quickLog = (QuickLog) o;

        // Checks run in the same order that hashCode combines the fields.
        if (!Intrinsics.areEqual(kind, quickLog.kind)) return false;
        // Object comparison, not the numeric Double overload.
        if (!Intrinsics.areEqual((Object) value, quickLog.value)) return false;
        if (!Intrinsics.areEqual(note, quickLog.note)) return false;
        // preview is compared as a field in its own right, even though label duplicates it.
        if (!Intrinsics.areEqual(preview, quickLog.preview)) return false;
        return Intrinsics.areEqual(exercise, quickLog.exercise);
    }

    @Override
    public int hashCode() {
        // Each null optional field adds 0, which matches areEqual treating two nulls as equal.
        int result = kind.hashCode();
        // Double.hashCode uses the value's bit pattern, in step with the Double.equals reached
        // through the Object comparison in equals. So NaN values hash alike, while 0.0 and -0.0 do
        // not.
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (note == null ? 0 : note.hashCode());
        result = 31 * result + preview.hashCode();
        result = 31 * result + (exercise == null ? 0 : exercise.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "QuickLog(kind=" + kind + ", value=" + value + ", note=" + note + ", preview=" + preview + ", exercise=" + exercise + ")";
    }
}
