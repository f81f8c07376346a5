// Stand-in for Compose's SemanticsPropertyReceiver under a name the app's files use; the receiver of
// a semantics block is an E0.j (SemanticsConfiguration).
package E0;

/**
 * Compose's receiver declares set(key, value); this one declares nothing.
 */
public interface SemanticsPropertyReceiver {
}
