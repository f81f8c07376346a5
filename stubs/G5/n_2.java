// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the scrambled
// name the app's files use. The files fill its AlertParams (j, an h.b_2) directly; m() is
// setNegativeButton(R.string.cancel, null) and n() is show(), which hands what j holds to the real
// builder and shows the real dialog.
package G5;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class n_2 extends MaterialAlertDialogBuilder {
    public final h.b_2 j;

    public n_2(Context context) {
        super(context);
        this.j = new h.b_2(getContext());
    }

    public final n_2 m() {
        this.j.i = this.j.a.getText(com.quatedor.ftw.R.string.cancel);
        return this;
    }

    public final AlertDialog n() {
        h.b_2 p = this.j;
        if (p.e != null) {
            setCustomTitle(p.e);
        } else {
            if (p.d != null) {
                setTitle(p.d);
            }
            if (p.c != null) {
                setIcon(p.c);
            }
        }
        if (p.f != null) {
            setMessage(p.f);
        }
        if (p.g != null) {
            setPositiveButton(p.g, p.h);
        }
        if (p.i != null) {
            setNegativeButton(p.i, null);
        }
        if (p.j != null) {
            setNeutralButton(p.j, p.k);
        }
        if (p.l != null) {
            setOnKeyListener(p.l);
        }
        if (p.q) {
            if (p.m != null) {
                setSingleChoiceItems(p.m, p.r, p.o);
            } else if (p.n != null) {
                setSingleChoiceItems(p.n, p.r, p.o);
            }
        } else if (p.m != null) {
            setItems(p.m, p.o);
        } else if (p.n != null) {
            setAdapter(p.n, p.o);
        }
        if (p.p != null) {
            setView(p.p);
        }
        return show();
    }
}
