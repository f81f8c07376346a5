// Stand-in for androidx.appcompat.app.AlertController.AlertParams (what an AlertDialog.Builder
// collects before it builds the dialog) under the scrambled name the app's files use: a context,
// b inflater, c icon, d title, e custom title, f message, g/h positive button text and listener,
// i negative button text, j/k neutral button text and listener, l key listener, m items, n list
// adapter, o item click listener, p view, q single choice, r checked item. The files set p only to
// a LinearLayout and read l as an l.n_2.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public final class b_2 {
    public final Context a;
    public final LayoutInflater b;
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public l.n_2 l;
    public CharSequence[] m;
    public ListAdapter n;
    public DialogInterface.OnClickListener o;
    public LinearLayout p;
    public boolean q;
    public int r = -1;

    public b_2(Context context) {
        this.a = context;
        this.b = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
