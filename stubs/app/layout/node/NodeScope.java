// Stand-in for Compose's DelegatableNode under a made-up name.
package app.layout.node;

public interface NodeScope {
}
