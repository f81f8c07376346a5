// Stand-in for Compose's DelegatingNode (a modifier node with a chain of delegates) under a made-up
// name the app's files use.
package node;

import modifier.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
