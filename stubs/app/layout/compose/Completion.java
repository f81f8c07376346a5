// Stand-in for Compose's FlowLayoutOverflowState (a flow layout's see-more / collapse indicators)
// under a made-up name the app's files use: the start and end indicators' placeables, sizes and
// placements, and lookup(lineIndex, crossAxisSize, isFirst) the size of the indicator for a side
// (ellipsisSize). The stand-in measures nothing, so no indicator is set.
package app.layout.compose;

import geometry.PackedSize;
import node.Placeable;
import node.Placement;

public class Completion {
    public Placeable startPlaceable;
    public PackedSize startOffset;
    public Placement startPlacement;
    public Placeable endPlaceable;
    public PackedSize endOffset;
    public Placement endPlacement;

    public PackedSize lookup(int lineIndex, int crossAxisSize, boolean isFirst) {
        return isFirst ? startOffset : endOffset;
    }
}
