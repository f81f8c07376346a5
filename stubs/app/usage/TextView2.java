// Stand-in for android.widget.TextView (as AppCompat's TextViewCompat takes it) under the made-up
// name app.usage.TextView2.
package app.usage;

import android.content.Context;
import android.widget.TextView;

public class TextView2 extends TextView {
    public TextView2(Context context) {
        super(context);
    }
}
