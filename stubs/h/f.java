// Stand-in for androidx.appcompat.app.AlertDialog under the scrambled name the app's files use:
// i(context, themeResId) is resolveDialogTheme, n the dialog's AlertController (an h.e_2, whose
// fields the files set). The real AlertDialog's controller is package-private, so what n holds is
// handed to the dialog's public setters when it is created.
package h;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

public class f extends AlertDialog {
    public final e_2 n;

    public f(Context context, int themeResId) {
        super(context, themeResId);
        this.n = new e_2(getContext(), this);
    }

    public static int i(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.n.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
