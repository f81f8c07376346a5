// Stand-in for Compose's MutableInteractionSourceImpl (foundation) under the scrambled name the
// app's files use; see androidx.compose.foundation.interaction.MutableInteractionSourceImpl.
package w;

public final class i extends androidx.compose.foundation.interaction.MutableInteractionSourceImpl {
}
