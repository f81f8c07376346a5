// Stand-in for androidx.appcompat.widget.AppCompatTextView under the scrambled name app.usage.c0_2.
package app.usage;

import android.content.Context;
import android.util.AttributeSet;

public class c0_2 extends androidx.appcompat.widget.AppCompatTextView {
    public c0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
