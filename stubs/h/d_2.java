// Stand-in for AlertController.CheckedItemAdapter (private in AppCompat) under the scrambled name
// the app's files use: an ArrayAdapter of the dialog's items whose ids are their positions.
package h;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class d_2 extends ArrayAdapter<CharSequence> {
    public d_2(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
