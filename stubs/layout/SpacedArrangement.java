// Stand-in for Compose's Arrangement.SpacedAligned (foundation-layout) under a name the app's files
// use: children space dp apart, placed in the free space by alignment (a function of the free
// size and layout direction, or null).
package layout;

public final class SpacedArrangement extends standin.compose.ArrangementImpl {
    public SpacedArrangement(float space, kotlin.jvm.functions.Function2 alignment) {
        super("spacedBy", space, alignment);
    }
}
