// Stand-in for Compose's SemanticsNode under the scrambled name the app's files use: d its unmerged
// configuration, g(includeReplaced, includeFake) its children, c() the coordinator its bounds come from.
package E0;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public final j d;
    public final List<o_2> children = new ArrayList<>();
    public final x0.Z_2 coordinator;

    public o_2(j config, x0.Z_2 coordinator) {
        this.d = config;
        this.coordinator = coordinator;
    }

    /**
     * Both flags are ignored here; Compose filters the children by them.
     */
    public List g(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    public x0.Z_2 c() {
        return coordinator;
    }
}
