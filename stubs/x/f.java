// Stand-in for Compose's Arrangement.spacedBy's type (SpacedAligned, an Arrangement.HorizontalOrVertical) under the scrambled name the app's files use; every
// arrangement is a standin.compose.ArrangementImpl.
package x;

public interface f {
}
