// Stand-in for Compose's KeyboardActionScope (foundation) under a name the app's files use; the
// scope is standin.compose.KeyboardActionScopeImpl.
package D;

/**
 * Compose's scope declares defaultKeyboardAction; this one declares nothing.
 */
public interface q0_2 {
}
