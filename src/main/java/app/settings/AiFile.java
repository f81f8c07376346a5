/*
 * Value type pairing a display label with a path given as a list of segments, with equality,
 * hashing and a readable string form all built from both fields.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AiFile {
    public final String label;
    public final List path;

    public AiFile(String label, List path) {
        this.label = label;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiFile)) {
            return false;
        }
        AiFile aiFile = (AiFile) obj;
        if (!Intrinsics.areEqual(this.label, aiFile.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, aiFile.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as label hash times 31 plus path hash; for example, label hash 1 and
        // path hash 5 give 36, so objects that are equal under equals also hash alike.
        return this.path.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AiFile(label=" + this.label + ", path=" + this.path + ")";
    }
}
