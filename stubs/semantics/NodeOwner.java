// Stand-in for Compose's Owner as the semantics code reads it, under a made-up name the app's files
// use; the same class as node.Owner.
package semantics;

public interface NodeOwner extends node.Owner {
}
