// Stand-in for Compose's Modifier.Node (as an array element type) under a made-up name.
package nodes;

public class NodeEntry {
}
