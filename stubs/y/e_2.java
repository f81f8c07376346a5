// Stand-in for Compose's LazyListScope (foundation) under the scrambled name the app's files use:
// b = items(count, key, contentType, itemContent); see standin.compose.LazyListScopeImpl.
package y;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface e_2 {
    void b(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
