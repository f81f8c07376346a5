// Stand-in for a Compose node that can be disposed (the node.Disposable the files call dispose() on).
package node;

public interface Disposable {
    void dispose();
}
