// Stand-in for the placement of a FlowRow's overflow indicator (Compose's flow layout) under a name
// the app's files use.
package node;

public interface Placement {
}
