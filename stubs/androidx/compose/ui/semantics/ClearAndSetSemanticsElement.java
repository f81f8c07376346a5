// Stand-in for Compose's androidx.compose.ui.semantics.ClearAndSetSemanticsElement
// (Modifier.clearAndSetSemantics) under its real name, which the app's files construct; see
// standin.compose.Semantics.
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;

public final class ClearAndSetSemanticsElement extends standin.compose.Semantics.Element {
    public ClearAndSetSemanticsElement(Function1 properties) {
        super("clearAndSetSemantics", properties);
    }
}
