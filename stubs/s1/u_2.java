// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under the scrambled name
// s1.u_2, whose perform is f(view).
package s1;

import android.view.View;

public interface u_2 {
    boolean f(View view);
}
