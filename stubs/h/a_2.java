// Stand-in for the item click listener AlertController.AlertParams puts on an alert dialog's list,
// under the scrambled name the app's files use: it reports the clicked item to the params' item
// listener and closes the dialog unless the list is single-choice.
package h;

import android.view.View;
import android.widget.AdapterView;

public final class a_2 implements AdapterView.OnItemClickListener {
    private final b_2 params;
    private final e_2 controller;

    public a_2(b_2 params, e_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.params.o.onClick(this.controller.b, position);
        if (!this.params.q) {
            this.controller.b.dismiss();
        }
    }
}
