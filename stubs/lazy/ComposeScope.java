// Stand-in for Compose's LazyItemScope under a name the app's files use; the item scope is
// standin.compose.LazyListScopeImpl.ItemScope.
package lazy;

public interface ComposeScope {
}
