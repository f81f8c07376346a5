/*
 * Handles a pick in the category dialog by recording the chosen position on the activity, showing
 * that category on the category button and closing the dialog.
 */
package app.main;

import android.content.DialogInterface;

import com.quatedor.ftw.MainActivity;

public final class CategorySelectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CategorySelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        // Kept so that reopening the dialog pre-checks this item.
        activity.selectedIndex = which;
        activity.binding.categoryButton.setText((CharSequence) activity.categories.get(which));
        dialogInterface.dismiss();
    }
}
