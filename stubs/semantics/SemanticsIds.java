// Stand-in for Compose's semantics id counter (SemanticsModifierKt.lastIdentifier) under a name the
// app's files use: the last id handed to a semantics modifier.
package semantics;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger nextId = new AtomicInteger(0);

    private SemanticsIds() {
    }
}
