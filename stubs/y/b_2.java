// Stand-in for Compose's LazyItemScope (foundation) under the scrambled name the app's files use:
// the receiver of a lazy list item's content; see standin.compose.LazyListScopeImpl.
package y;

public interface b_2 {
}
