/*
 * Pairs one placeable with its placement and packed offset, plus a visibility flag that starts
 * true and CandidateSearch.resolve may clear.
 */
package app.layout.compose;

import node.Placeable;
import node.Placement;

public final class Candidate {
    public final Placeable placeable;
    public final Placement placement;
    public final long offset;
    public boolean visible;

    public Candidate(Placeable placeable, Placement placement, long offset) {
        this.placeable = placeable;
        this.placement = placement;
        this.offset = offset;
        this.visible = true;
    }
}
