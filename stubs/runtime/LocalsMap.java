// Stand-in for Compose's CompositionLocalMap / CompositionContext under a name the app's files use;
// see standin.compose.LocalMap.
package runtime;

public interface LocalsMap {
}
