// Stand-in for androidx.core.app.ComponentActivity under the scrambled name the app's files use: i_2 is its lifecycle registry (a() addObserver).
package f1;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.w_2;

public class i extends ComponentActivity {
    public final w_2.Handle i_2 = new w_2.Handle(getLifecycle());
}
