// Stand-in for Compose's FontWeight under the scrambled name the app's files use: q Bold, o
// SemiBold; see androidx.compose.ui.text.font.FontWeight.
package L0;

import androidx.compose.ui.text.font.FontWeight;

public class t_2 extends FontWeight {
    public static final t_2 q = new t_2(700);
    public static final t_2 o = new t_2(600);

    public t_2(int weight) {
        super(weight);
    }
}
