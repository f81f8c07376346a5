// Stand-in for androidx.appcompat.app.AlertController (package-private in AppCompat) under the
// scrambled name the app's files use: d title, e message, f list view, g_3 custom view, h whether
// its spacing is set, s icon, t/u/v the icon, title and message views (made when the dialog is
// installed, so null before), w custom title, x list adapter, y checked item, A/B/C the theme's
// list, single-choice item and list item layouts; c(which, text, listener) is setButton. b is
// the dialog; h.f hands the rest to it when it is created.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class e_2 {
    final f b;
    public CharSequence d;
    public CharSequence e;
    public ListView f;
    public View g_3;
    public boolean h;
    public Drawable s;
    /**
     * Nothing here ever sets t, u or v; AppCompat fills them when the dialog's content is
     * installed.
     */
    public ImageView t;
    public TextView u;
    public TextView v;
    public View w;
    public ListAdapter x;
    public int y = -1;
    public final int A;
    public final int B;
    public final int C;

    private final SparseArray<CharSequence> buttonTexts = new SparseArray<>();
    private final SparseArray<DialogInterface.OnClickListener> buttonListeners = new SparseArray<>();

    e_2(Context context, f dialog) {
        this.b = dialog;
        TypedArray a = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.AlertDialog,
                androidx.appcompat.R.attr.alertDialogStyle, 0);
        this.A = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listLayout, 0);
        this.B = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.C = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listItemLayout, 0);
        a.recycle();
    }

    public final void c(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        this.buttonTexts.put(whichButton, text);
        this.buttonListeners.put(whichButton, listener);
    }

    void applyTo(AlertDialog dialog) {
        if (this.w != null) {
            dialog.setCustomTitle(this.w);
        } else {
            dialog.setTitle(this.d);
            if (this.s != null) {
                dialog.setIcon(this.s);
            }
        }
        if (this.e != null) {
            dialog.setMessage(this.e);
        }
        for (int i = 0; i < this.buttonTexts.size(); i++) {
            int which = this.buttonTexts.keyAt(i);
            dialog.setButton(which, this.buttonTexts.valueAt(i), this.buttonListeners.get(which));
        }
        View view = this.g_3;
        if (this.f != null) {
            // The real controller puts the list in its content panel; the public API only takes
            // a custom view, so the list goes there when no other view is set.
            this.f.setAdapter(this.x);
            if (this.y > -1) {
                this.f.setItemChecked(this.y, true);
                this.f.setSelection(this.y);
            }
            // AppCompat hides the list when a message is set; here both show.
            if (view == null) {
                view = this.f;
            }
        }
        if (view != null) {
            dialog.setView(view);
        }
    }
}
