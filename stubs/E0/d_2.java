// Stand-in for Compose's CustomAccessibilityAction under the scrambled name the app's files use: a
// labelled action (returns whether it was handled).
package E0;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    public final String label;
    public final Function0 action;

    public d_2(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + label + ")";
    }
}
