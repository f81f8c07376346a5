// Stand-in for androidx.core.graphics.PathParser.PathDataNode (a node of SVG path data) under the name the app's files use.
package app.vector;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

public final class PathNode {
    public final PathParser.PathDataNode node;

    public PathNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    /** PathParser.PathDataNode.nodesToPath: adds the nodes' segments to path. */
    public static void toPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode[] real = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            real[i] = nodes[i].node;
        }
        PathParser.PathDataNode.nodesToPath(real, path);
    }
}
