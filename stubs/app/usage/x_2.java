// Stand-in for androidx.appcompat.widget.AppCompatEditText under the scrambled name the app's files use.
package app.usage;

import android.content.Context;

public class x_2 extends androidx.appcompat.widget.AppCompatEditText {
    public x_2(Context context) {
        super(context);
    }
}
